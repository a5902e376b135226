/*
 * Round-trips the shared FitEvent through the binary and compact protocols and through lazy
 * reading. Also checks how problemType decodes when it is absent or holds a number with no named
 * value.
 */
package modeldb

import modeldb.Samples._
import org.junit.Assert.{assertArrayEquals, assertEquals}
import org.junit.Test

class FitEventTest {
  @Test def writesAndReadsBackAFitEvent(): Unit =
    assertEquals(fitEvent, read(FitEvent, binary(fitEvent)))

  @Test def readsAFitEventThroughTheCompactProtocol(): Unit =
    // The compact protocol must be passed to both the writer and the reader.
    assertEquals(fitEvent, read(FitEvent, bytes(fitEvent.write, compact), compact))

  @Test def readsLazilyAndWritesTheInputBytesBack(): Unit = {
    val data = binary(fitEvent)
    val lazyEvent = lazyRead(FitEvent, data)
    assertEquals(read(FitEvent, data), lazyEvent)
    assertArrayEquals(data, lazyWrite(lazyEvent))
  }

  @Test def readsTheProblemTypeFieldAndWritesAnUnknownNumberBack(): Unit = {
    // With problemType unset, the field reads back as Undefined.
    assertEquals(ProblemType.Undefined, read(FitEvent, binary(fitEvent.unsetProblemType)).problemType)
    // structWith puts 42 under the I32 header; 42 names no ProblemType, so it decodes to the
    // unknown wrapper and is written back as 42.
    val unknown = read(FitEvent, structWith(FitEvent.ProblemTypeFieldI32))
    assertEquals(ProblemType.EnumUnknownProblemType(42), unknown.problemType)
    assertEquals(ProblemType.EnumUnknownProblemType(42), read(FitEvent, binary(unknown)).problemType)
    // The ENUM tag, which getFieldBlob uses, is read as well as the I32 tag that write uses.
    assertEquals(unknown, read(FitEvent, structWith(FitEvent.ProblemTypeField)))
  }
}
