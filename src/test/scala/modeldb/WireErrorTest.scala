/*
 * Checks that decoding a struct whose field arrives with an unexpected wire type raises a
 * TProtocolException naming that field, for both the eager and the lazy decoder.
 */
package modeldb

import modeldb.Samples._
import org.apache.thrift.protocol.{TField, TProtocolException, TType}
import org.junit.Assert.{assertTrue, fail}
import org.junit.Test

/** A known field id sent with another wire type is refused, naming the field. */
class WireErrorTest {
  /**
   * The decode block is by-name, so it runs inside the try; fail's AssertionError is not a
   * TProtocolException and escapes the catch.
   */
  def refused(field: String)(decode: => Any): Unit =
    try {
      decode
      fail("decoded a field of the wrong type")
    } catch {
      // The quotes make the match exact, so "'type'" cannot match inside "'problemType'".
      case e: TProtocolException => assertTrue(e.getMessage, e.getMessage.contains("'" + field + "'"))
    }

  @Test def theEagerDecoderRefusesAWrongWireType(): Unit =
    refused("experimentRunId")(read(FitEvent, structWith(new TField("", TType.STRING, 7))))

  @Test def theLazyDecoderRefusesAWrongWireType(): Unit =
    refused("experimentRunId")(lazyRead(FitEvent, structWith(new TField("", TType.STRING, 7))))

  @Test def theEnumFieldRefusesAWrongWireType(): Unit =
    refused("problemType")(lazyRead(ModelResponse, structWith(new TField("", TType.STRING, 7))))

  @Test def anAddedTypeRefusesAWrongWireType(): Unit =
    refused("type")(read(DataFrameColumn, structWith(new TField("", TType.I32, 2))))
}
