/*
 * Pins the field ids and names that struct metadata reports. It checks FitEvent's full list, and
 * for each other struct that its ids run from 1 to the given count with no gap.
 */
package modeldb

import org.junit.Assert.assertEquals
import org.junit.Test

class MetadataTest {
  @Test def listsTheFieldsOfAStruct(): Unit = {
    assertEquals(
      List(1 -> "df", 2 -> "spec", 3 -> "model", 4 -> "featureColumns", 5 -> "predictionColumns",
        6 -> "labelColumns", 7 -> "experimentRunId", 8 -> "problemType"),
      FitEvent.fieldInfos.map(i => i.tfield.id.toInt -> i.tfield.name))
    assertEquals("FitEvent", FitEvent.metaData.structName)
    assertEquals(FitEvent.fieldInfos, FitEvent.metaData.fieldInfos)
  }

  @Test def everyStructListsItsFieldIdsInOrder(): Unit =
    // Each count is that struct's number of fields; adding or removing a field means changing the
    // count here.
    for ((codec, count) <- Seq(TransformEvent -> 6, CrossValidationEvent -> 10, GridSearchCrossValidationEvent -> 5,
        FitEventResponse -> 5, TransformEventResponse -> 5, PipelineEventResponse -> 3,
        GridSearchCrossValidationEventResponse -> 4, ProjectEventResponse -> 1, ModelResponse -> 15, TreeModel -> 3,
        CommonAncestor -> 3, CompareHyperParametersResponse -> 3, ProjectExperimentsAndRuns -> 3, DataFrame -> 5,
        Transformer -> 4, TransformerSpec -> 4, TreeNode -> 4))
      // codec.toString is the failure message, so a failure names the struct whose ids differ.
      assertEquals(codec.toString, (1 to count).toList, codec.metaData.fieldInfos.map(_.tfield.id.toInt))
}
