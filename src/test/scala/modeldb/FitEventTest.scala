package modeldb

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class FitEventTest {
  @Test def writesAndReadsBackAFitEvent(): Unit = {
    val event = FitEvent(
      df = DataFrame(id = 1, schema = Seq(DataFrameColumn("age", "int"), DataFrameColumn("income", "double")),
        numRows = 100, tag = "census", filepath = Some("/data/census.csv")),
      spec = TransformerSpec(id = 2, transformerType = "LinearRegression",
        hyperparameters = Seq(HyperParameter("regParam", "0.1", "double"), HyperParameter("maxIter", "10", "int")),
        tag = "lr"),
      model = Transformer(id = 3, transformerType = "LinearRegressionModel", tag = "lr-model", filepath = Some("/m")),
      featureColumns = Seq("age"),
      predictionColumns = Seq("prediction"),
      labelColumns = Seq("income"),
      experimentRunId = 4,
      problemType = ProblemType.Regression)
    val buffer = new TMemoryBuffer(512)
    event.write(new TBinaryProtocol(buffer))
    assertEquals(event, FitEvent.decode(new TBinaryProtocol(buffer)))
  }
}
