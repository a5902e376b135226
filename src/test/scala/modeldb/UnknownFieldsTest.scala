/*
 * Checks passthrough of fields the schema does not know. After decoding bytes that carry an extra
 * field 99, a struct keeps it in _passthroughFields, writes it back and counts it in equality, and
 * withoutPassthroughFields strips it, also from nested structs. keptAndDropped repeats this for
 * each struct type on eager and lazy reads. The last test sets nested struct fields to null to
 * cover the case where the nested value is absent.
 */
package modeldb

import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec3}
import modeldb.Samples._
import org.apache.thrift.protocol.{TList, TType}
import org.junit.Assert.{assertArrayEquals, assertEquals, assertNotEquals}
import org.junit.Test

class UnknownFieldsTest {
  @Test def keepsAnUnknownFieldWritesItBackAndDropsItOnRequest(): Unit = {
    val data = withUnknownField(binary(fitEvent))
    val read = Samples.read(FitEvent, data)
    // Only field 99 is kept; every known field decodes into its own member.
    assertEquals(Set(UnknownField.id), read._passthroughFields.keySet)
    // Re-encoding reproduces the input exactly, so the kept field is written back after the known
    // fields, just before the stop byte.
    assertArrayEquals(data, binary(read))
    assertArrayEquals(data, lazyWrite(lazyRead(FitEvent, data)))
    // Stripping gives back exactly the sample, so the extra field changed nothing else.
    assertEquals(fitEvent, FitEvent.withoutPassthroughFields(read))
  }

  @Test def dropsTheUnknownFieldsOfANestedColumn(): Unit = {
    // Written by hand because the extra field must sit inside the list element, not at the top
    // level where withUnknownField puts it. The DataFrame holds only its schema, and the column
    // holds only its name.
    val data = bytes { p =>
      p.writeStructBegin(DataFrame.Struct)
      p.writeFieldBegin(DataFrame.SchemaField)
      p.writeListBegin(new TList(TType.STRUCT, 1))
      p.writeStructBegin(DataFrameColumn.Struct)
      p.writeFieldBegin(DataFrameColumn.NameField)
      p.writeString("age")
      p.writeFieldEnd()
      writeUnknownField(p)
      p.writeFieldStop()
      p.writeStructEnd()
      p.writeListEnd()
      p.writeFieldEnd()
      p.writeFieldStop()
      p.writeStructEnd()
    }
    val read = Samples.read(DataFrame, data)
    // The extra field lands in the nested column's passthrough map, not in DataFrame's.
    assertEquals(Set(UnknownField.id), read.schema.head._passthroughFields.keySet)
    // Writing and reading again keeps the nested passthrough field, so the values stay equal.
    assertEquals(read, Samples.read(DataFrame, binary(read)))
    val cleaned = DataFrame.withoutPassthroughFields(read)
    // Stripping reaches into list elements. The column's second field was never written, so it
    // reads back as null.
    assertEquals(Seq(DataFrameColumn("age", null)), cleaned.schema)
  }

  def keptAndDropped[T <: ThriftStruct](codec: ThriftStructCodec3[T], value: T, without: T => T): Unit = {
    val data = withUnknownField(binary(value))
    for (read <- Seq(Samples.read(codec, data), lazyRead(codec, data))) {
      // The kept field makes the read value unequal to the sample, which shows it was kept rather
      // than skipped.
      assertNotEquals(value, read)
      // The value, passthrough field included, must survive a further write and eager read.
      assertEquals(read, Samples.read(codec, binary(read)))
      assertEquals(value, without(read))
    }
  }

  @Test def everyTypeKeepsAndDropsUnknownFields(): Unit = {
    // The list also covers structs that appear only nested elsewhere, such as DataFrameColumn,
    // StringPair and TreeComponent, which RoundTripTest does not test on their own.
    keptAndDropped(TransformEvent, transformEvent, TransformEvent.withoutPassthroughFields)
    keptAndDropped(CrossValidationEvent, crossValidationEvent, CrossValidationEvent.withoutPassthroughFields)
    keptAndDropped(GridSearchCrossValidationEvent, gridSearchEvent, GridSearchCrossValidationEvent.withoutPassthroughFields)
    keptAndDropped(FitEventResponse, fitEventResponse, FitEventResponse.withoutPassthroughFields)
    keptAndDropped(TransformEventResponse, transformEventResponse, TransformEventResponse.withoutPassthroughFields)
    keptAndDropped(PipelineEventResponse, pipelineEventResponse, PipelineEventResponse.withoutPassthroughFields)
    keptAndDropped(GridSearchCrossValidationEventResponse, gridSearchResponse,
      GridSearchCrossValidationEventResponse.withoutPassthroughFields)
    keptAndDropped(ProjectEventResponse, projectEventResponse, ProjectEventResponse.withoutPassthroughFields)
    keptAndDropped(ModelResponse, modelResponse, ModelResponse.withoutPassthroughFields)
    keptAndDropped(TreeModel, treeModel, TreeModel.withoutPassthroughFields)
    keptAndDropped(CommonAncestor, commonAncestor, CommonAncestor.withoutPassthroughFields)
    keptAndDropped(CompareHyperParametersResponse, compareResponse, CompareHyperParametersResponse.withoutPassthroughFields)
    keptAndDropped(ProjectExperimentsAndRuns, projectExperimentsAndRuns, ProjectExperimentsAndRuns.withoutPassthroughFields)
    keptAndDropped(DataFrame, df, DataFrame.withoutPassthroughFields)
    keptAndDropped(DataFrameColumn, column, DataFrameColumn.withoutPassthroughFields)
    keptAndDropped(Transformer, transformer, Transformer.withoutPassthroughFields)
    keptAndDropped(TransformerSpec, spec, TransformerSpec.withoutPassthroughFields)
    keptAndDropped(TreeNode, treeNode, TreeNode.withoutPassthroughFields)
    keptAndDropped(StringPair, StringPair("0.1", "0.2"), StringPair.withoutPassthroughFields)
    keptAndDropped(HyperParameter, hyperParameter, HyperParameter.withoutPassthroughFields)
    keptAndDropped(CrossValidationFold, fold, CrossValidationFold.withoutPassthroughFields)
    keptAndDropped(CrossValidationEventResponse, crossValidationEventResponse,
      CrossValidationEventResponse.withoutPassthroughFields)
    keptAndDropped(Experiment, experiment, Experiment.withoutPassthroughFields)
    keptAndDropped(ExperimentRun, experimentRun, ExperimentRun.withoutPassthroughFields)
    keptAndDropped(LinearModel, linearModel, LinearModel.withoutPassthroughFields)
    keptAndDropped(TreeComponent, treeComponent, TreeComponent.withoutPassthroughFields)
  }

  @Test def dropsUnknownFieldsWhenANestedStructIsAbsent(): Unit = {
    // Setting nested struct fields to null checks that reading, writing and stripping handle
    // absent nested values. Once field 99 is dropped, the read value must still equal the sample
    // with those fields null.
    keptAndDropped(FitEvent, fitEvent.copy(df = null, spec = null, model = null), FitEvent.withoutPassthroughFields)
    keptAndDropped(TransformEvent, transformEvent.copy(oldDataFrame = null, newDataFrame = null, transformer = null),
      TransformEvent.withoutPassthroughFields)
    keptAndDropped(CrossValidationEvent, crossValidationEvent.copy(df = null, spec = null),
      CrossValidationEvent.withoutPassthroughFields)
    keptAndDropped(GridSearchCrossValidationEvent, gridSearchEvent.copy(bestFit = null),
      GridSearchCrossValidationEvent.withoutPassthroughFields)
    keptAndDropped(PipelineEventResponse, pipelineEventResponse.copy(pipelineFitResponse = null),
      PipelineEventResponse.withoutPassthroughFields)
    keptAndDropped(GridSearchCrossValidationEventResponse, gridSearchResponse.copy(fitEventResponse = null),
      GridSearchCrossValidationEventResponse.withoutPassthroughFields)
    keptAndDropped(ModelResponse, modelResponse.copy(trainingDataFrame = null, specification = null),
      ModelResponse.withoutPassthroughFields)
    keptAndDropped(CrossValidationFold, CrossValidationFold(null, null, 0.75), CrossValidationFold.withoutPassthroughFields)
  }
}
