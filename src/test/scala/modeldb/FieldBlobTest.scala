/*
 * Exercises per-field operations on the structs. getFieldBlob extracts one field's encoded form by
 * id, setField applies such a blob, and unsetField or an unsetX method resets a field. The generic
 * blobs helper runs the same checks over each struct codec. It checks both a value built in code
 * and one read lazily from its bytes, and compares the fully unset value with what an empty struct
 * decodes to.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import modeldb.Samples._
import org.apache.thrift.protocol.{TStruct, TType}
import org.junit.Assert.{assertEquals, assertNotEquals}
import org.junit.Test

class FieldBlobTest {
  @Test def movesAFieldFromOneStructToAnother(): Unit = {
    // other differs from fitEvent in df, so applying fitEvent's df blob must give other with only
    // df swapped.
    val other = FitEvent(df2, spec, transformer, experimentRunId = 9)
    val blob = fitEvent.getFieldBlob(FitEvent.DfField.id).get
    assertEquals(other.copy(df = df), other.setField(blob))
    // 77 is no field id of FitEvent, so there is no blob.
    assertEquals(None, fitEvent.getFieldBlob(77))
  }

  @Test def unsetsAFieldToItsDefaultOrNone(): Unit = {
    // An unset Transformer.id goes back to its default of -1, an unset optional becomes None, and
    // an unset list becomes empty.
    assertEquals(-1, transformer.unsetId.id)
    assertEquals(None, treeNode.unsetGain.gain)
    assertEquals(treeNode.unsetGain, treeNode.unsetField(TreeNode.GainField.id))
    assertEquals(Seq(), fitEvent.unsetFeatureColumns.featureColumns)
  }

  /**
   * A struct with no fields: under the binary protocol, struct begin and end write nothing, so
   * this is just the stop byte.
   */
  val empty: Array[Byte] = bytes { p =>
    p.writeStructBegin(new TStruct("empty"))
    p.writeFieldStop()
    p.writeStructEnd()
  }

  /**
   * Every field's blob, set on the value with that field unset, gives the value back; and a value
   * with every field unset is what an empty struct reads as, eagerly and lazily.
   */
  def blobs[T <: ThriftStruct](codec: ThriftStructCodec3[T], value: T)(
      get: (T, Short) => Option[TFieldBlob], set: (T, TFieldBlob) => T, unset: (T, Short) => T): Unit = {
    // Ids come from the codec metadata, so a field added to a struct is tested here without any
    // change to this code.
    val ids = codec.metaData.fieldInfos.map(_.tfield.id)
    for (source <- Seq(value, lazyRead(codec, binary(value))); id <- ids) {
      val without = unset(source, id)
      // Each sample has no field at its default, so unsetting any field must change it; a sample
      // field already at its default would fail here.
      assertNotEquals(value, without)
      assertEquals(value, set(without, get(source, id).get))
    }
    assertEquals(None, get(value, 77))
    // Folding unset over every id clears the whole value. It must equal the decoded empty struct,
    // so reading fills absent fields with the same defaults that unset uses.
    val allUnset = ids.foldLeft(value)(unset)
    assertEquals(allUnset, read(codec, empty))
    assertEquals(allUnset, lazyRead(codec, empty))
  }

  @Test def everyTypeGetsSetsAndUnsetsEachField(): Unit = {
    // The three functions are the struct's own getFieldBlob, setField and unsetField, passed
    // separately for each type.
    blobs(FitEvent, fitEvent)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(TransformEvent, transformEvent)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(CrossValidationEvent, crossValidationEvent)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(GridSearchCrossValidationEvent, gridSearchEvent)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(FitEventResponse, fitEventResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(TransformEventResponse, transformEventResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(PipelineEventResponse, pipelineEventResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(GridSearchCrossValidationEventResponse, gridSearchResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(ProjectEventResponse, projectEventResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(ModelResponse, modelResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(TreeModel, treeModel)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(CommonAncestor, commonAncestor)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(CompareHyperParametersResponse, compareResponse)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(ProjectExperimentsAndRuns, projectExperimentsAndRuns)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(DataFrame, df)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(Transformer, transformer)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(TransformerSpec, spec)(_ getFieldBlob _, _ setField _, _ unsetField _)
    blobs(TreeNode, treeNode)(_ getFieldBlob _, _ setField _, _ unsetField _)
  }
}
