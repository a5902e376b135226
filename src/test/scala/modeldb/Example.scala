/*
 * Runs as a plain main program, not a JUnit test. One TMemoryBuffer is both sink and source: the
 * write appends bytes, and decode then reads them from the start of the buffer, so no copy or
 * reset is needed between the two steps.
 */
package modeldb

import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Builds a FitEvent, writes it with the binary protocol, reads it back and prints what was read.
 */
object Example {
  def main(args: Array[String]): Unit = {
    val df = DataFrame(
      id = 1,
      schema = Seq(DataFrameColumn("age", "int"), DataFrameColumn("income", "double")),
      numRows = 100,
      tag = "census")
    val spec = TransformerSpec(
      id = 2,
      transformerType = "LinearRegression",
      hyperparameters = Seq(
        HyperParameter("regParam", "0.1", "double"),
        HyperParameter("maxIter", "10", "int")),
      tag = "lr")
    val model = Transformer(id = 3, transformerType = "LinearRegressionModel", tag = "lr-model")
    val event = FitEvent(
      df = df,
      spec = spec,
      model = model,
      featureColumns = Seq("age"),
      predictionColumns = Seq("prediction"),
      labelColumns = Seq("income"),
      experimentRunId = 4,
      problemType = ProblemType.Regression)

    // 512 is only the starting capacity; the buffer grows if an event encodes to more bytes.
    val buffer = new TMemoryBuffer(512)
    event.write(new TBinaryProtocol(buffer))
    val read = FitEvent.decode(new TBinaryProtocol(buffer))

    println("read back: " + read)
    // True only when every field, nested structs and the enum included, decodes to the value that
    // was written.
    println("equal to the one written: " + (read == event))
  }
}
