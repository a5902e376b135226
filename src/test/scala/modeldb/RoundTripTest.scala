/*
 * Runs one generic helper, roundTrip, once per struct type, each with the matching value from
 * Samples. No sample field is left at its default. So a field dropped or mis-encoded on write or
 * read changes the decoded value and fails the check.
 */
package modeldb

import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec3}
import modeldb.Samples._
import org.junit.Assert.{assertArrayEquals, assertEquals}
import org.junit.Test

/**
 * Each message type written with the binary protocol reads back equal, eagerly and lazily, and a
 * lazily read value writes its input bytes back. FitEvent has its own test class.
 */
class RoundTripTest {
  /**
   * Three checks on one byte array: an eager decode, a lazy decode of the same bytes, and a
   * re-encoding of the lazy value. The last is byte for byte, so it catches a change in field
   * order or encoding, not only in values.
   */
  def roundTrip[T <: ThriftStruct](codec: ThriftStructCodec3[T], value: T): Unit = {
    val data = binary(value)
    assertEquals(value, read(codec, data))
    val lazyValue = lazyRead(codec, data)
    assertEquals(value, lazyValue)
    // lazyWrite goes through TLazyBinaryProtocol; an unmodified lazily read value must give back
    // exactly its input bytes.
    assertArrayEquals(data, lazyWrite(lazyValue))
  }

  /**
   * The Samples values share names with these test methods, so they are qualified; unqualified,
   * the name would refer to the method itself.
   */
  @Test def transformEvent(): Unit = roundTrip(TransformEvent, Samples.transformEvent)
  @Test def crossValidationEvent(): Unit = roundTrip(CrossValidationEvent, Samples.crossValidationEvent)
  @Test def gridSearchCrossValidationEvent(): Unit = roundTrip(GridSearchCrossValidationEvent, gridSearchEvent)
  @Test def fitEventResponse(): Unit = roundTrip(FitEventResponse, Samples.fitEventResponse)
  @Test def transformEventResponse(): Unit = roundTrip(TransformEventResponse, Samples.transformEventResponse)
  @Test def pipelineEventResponse(): Unit = roundTrip(PipelineEventResponse, Samples.pipelineEventResponse)
  @Test def gridSearchCrossValidationEventResponse(): Unit =
    roundTrip(GridSearchCrossValidationEventResponse, gridSearchResponse)
  @Test def projectEventResponse(): Unit = roundTrip(ProjectEventResponse, Samples.projectEventResponse)
  @Test def modelResponse(): Unit = roundTrip(ModelResponse, Samples.modelResponse)
  @Test def treeModel(): Unit = roundTrip(TreeModel, Samples.treeModel)
  @Test def commonAncestor(): Unit = roundTrip(CommonAncestor, Samples.commonAncestor)
  @Test def compareHyperParametersResponse(): Unit = roundTrip(CompareHyperParametersResponse, compareResponse)
  @Test def projectExperimentsAndRuns(): Unit = roundTrip(ProjectExperimentsAndRuns, Samples.projectExperimentsAndRuns)
  @Test def dataFrame(): Unit = roundTrip(DataFrame, df)
  @Test def transformer(): Unit = roundTrip(Transformer, Samples.transformer)
  @Test def transformerSpec(): Unit = roundTrip(TransformerSpec, spec)
  @Test def treeNode(): Unit = roundTrip(TreeNode, Samples.treeNode)
}
