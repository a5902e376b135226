/*
 * Checks value behaviour of the structs. copy changes only the named field. Equal values hash
 * alike, whether built in code or read lazily, and passthrough fields count in equality. Each
 * struct's Proxy, given an underlying value, compares and hashes equal to that value in both
 * directions.
 */
package modeldb

import com.twitter.scrooge.ThriftStruct
import modeldb.Samples._
import org.junit.Assert.{assertEquals, assertNotEquals}
import org.junit.Test

class ValueSemanticsTest {
  @Test def copyChangesOnlyTheNamedField(): Unit = {
    // Changing a field and then restoring it must give back an equal value, which shows copy left
    // every other field alone.
    val copied = fitEvent.copy(experimentRunId = 99)
    assertEquals(99, copied.experimentRunId)
    assertEquals(fitEvent, copied.copy(experimentRunId = fitEvent.experimentRunId))
    val response = modelResponse.copy(sha = "def456")
    assertEquals("def456", response.sha)
    assertEquals(modelResponse, response.copy(sha = modelResponse.sha))
  }

  @Test def equalValuesHaveEqualHashCodes(): Unit = {
    // The lazily read value must equal the built one and hash the same, as hash-based collections
    // require of equal values.
    val lazyResponse = lazyRead(ModelResponse, binary(modelResponse))
    assertEquals(modelResponse, lazyResponse)
    assertEquals(modelResponse.hashCode, lazyResponse.hashCode)
    assertEquals(treeNode.hashCode, lazyRead(TreeNode, binary(treeNode)).hashCode)
    // Unsetting splitIndex from Some(2) to None is expected to change the hash for this sample.
    assertNotEquals(treeNode.hashCode, treeNode.unsetSplitIndex.hashCode)
  }

  @Test def passthroughFieldsTakePartInEquals(): Unit = {
    val withExtra = read(Transformer, withUnknownField(binary(transformer)))
    assertNotEquals(transformer, withExtra)
    // Checked both ways, so the inequality holds whichever side's equals runs.
    assertNotEquals(withExtra, transformer)
    // Two reads of the same bytes carry equal passthrough maps, so they are equal.
    assertEquals(withExtra, read(Transformer, withUnknownField(binary(transformer))))
  }

  @Test def aProxyEqualsItsTarget(): Unit = {
    // Each anonymous Proxy subclass defines only the accessor for its underlying value.
    val proxies: Seq[(ThriftStruct, ThriftStruct)] = Seq(
      new FitEvent.Proxy { def _underlying_FitEvent = fitEvent } -> fitEvent,
      new TransformEvent.Proxy { def _underlying_TransformEvent = transformEvent } -> transformEvent,
      new CrossValidationEvent.Proxy { def _underlying_CrossValidationEvent = crossValidationEvent } ->
        crossValidationEvent,
      new GridSearchCrossValidationEvent.Proxy { def _underlying_GridSearchCrossValidationEvent = gridSearchEvent } ->
        gridSearchEvent,
      new FitEventResponse.Proxy { def _underlying_FitEventResponse = fitEventResponse } -> fitEventResponse,
      new TransformEventResponse.Proxy { def _underlying_TransformEventResponse = transformEventResponse } ->
        transformEventResponse,
      new PipelineEventResponse.Proxy { def _underlying_PipelineEventResponse = pipelineEventResponse } ->
        pipelineEventResponse,
      new GridSearchCrossValidationEventResponse.Proxy {
        def _underlying_GridSearchCrossValidationEventResponse = gridSearchResponse } -> gridSearchResponse,
      new ProjectEventResponse.Proxy { def _underlying_ProjectEventResponse = projectEventResponse } ->
        projectEventResponse,
      new ModelResponse.Proxy { def _underlying_ModelResponse = modelResponse } -> modelResponse,
      new TreeModel.Proxy { def _underlying_TreeModel = treeModel } -> treeModel,
      new CommonAncestor.Proxy { def _underlying_CommonAncestor = commonAncestor } -> commonAncestor,
      new CompareHyperParametersResponse.Proxy { def _underlying_CompareHyperParametersResponse = compareResponse } ->
        compareResponse,
      new ProjectExperimentsAndRuns.Proxy { def _underlying_ProjectExperimentsAndRuns = projectExperimentsAndRuns } ->
        projectExperimentsAndRuns,
      new DataFrame.Proxy { def _underlying_DataFrame = df } -> df,
      new Transformer.Proxy { def _underlying_Transformer = transformer } -> transformer,
      new TransformerSpec.Proxy { def _underlying_TransformerSpec = spec } -> spec,
      new TreeNode.Proxy { def _underlying_TreeNode = treeNode } -> treeNode)
    for ((proxy, target) <- proxies) {
      // Equality is asserted both ways and with matching hash codes, so a proxy can stand in for
      // its target as a map key or set member.
      assertEquals(target, proxy)
      assertEquals(proxy, target)
      assertEquals(target.hashCode, proxy.hashCode)
    }
  }
}
