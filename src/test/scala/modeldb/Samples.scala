/*
 * Holds one populated instance per struct type, plus nested pieces, for tests to compare after
 * encoding. The eager helpers (bytes, binary, read) run over TMemoryBuffer with a chosen protocol.
 * The lazy helpers (lazyRead, lazyWrite) use TLazyBinaryProtocol over TArrayByteTransport. The
 * unknown-field helpers splice an extra field into bytes that are already encoded.
 */
package modeldb

import com.twitter.scrooge.{TArrayByteTransport, TLazyBinaryProtocol, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol, TField, TProtocol, TStruct, TType}
import org.apache.thrift.transport.{TMemoryBuffer, TTransport}

/**
 * Fully populated values of every message type (no field left at its default), and the write and
 * read helpers that the tests share.
 */
object Samples {
  val column = DataFrameColumn("age", "int")
  /**
   * df and df2 differ in every field, so a test that swaps one for the other always sees a change.
   */
  val df = DataFrame(id = 1, schema = Seq(column, DataFrameColumn("income", "double")), numRows = 100,
    tag = "census", filepath = Some("/data/census.csv"))
  val df2 = DataFrame(id = 2, schema = Seq(DataFrameColumn("score", "double")), numRows = 50, tag = "scored",
    filepath = Some("/data/scored.csv"))
  val hyperParameter = HyperParameter("regParam", "0.1", "double")
  val spec = TransformerSpec(id = 3, transformerType = "LinearRegression",
    hyperparameters = Seq(hyperParameter, HyperParameter("maxIter", "10", "int")), tag = "lr")
  val transformer = Transformer(id = 4, transformerType = "LinearRegressionModel", tag = "lr-model",
    filepath = Some("/models/lr"))
  val fitEvent = FitEvent(df = df, spec = spec, model = transformer, featureColumns = Seq("age"),
    predictionColumns = Seq("prediction"), labelColumns = Seq("income"), experimentRunId = 5,
    problemType = ProblemType.Regression)
  val transformEvent = TransformEvent(oldDataFrame = df, newDataFrame = df2, transformer = transformer,
    inputColumns = Seq("age", "income"), outputColumns = Seq("score"), experimentRunId = 6)
  val fold = CrossValidationFold(df, df2, 0.75)
  /**
   * The seed is beyond the Int range, so it only reads back equal if it travels as a 64-bit
   * integer.
   */
  val crossValidationEvent = CrossValidationEvent(df = df, spec = spec, seed = 1234567890123L, evaluator = "rmse",
    labelColumns = Seq("income"), predictionColumns = Seq("prediction"), featureColumns = Seq("age"),
    folds = Seq(fold, CrossValidationFold(df2, df, 0.5)), experimentRunId = 7,
    problemType = ProblemType.BinaryClassification)
  val gridSearchEvent = GridSearchCrossValidationEvent(numFolds = 2, bestFit = fitEvent,
    crossValidations = Seq(crossValidationEvent), experimentRunId = 8, problemType = ProblemType.Clustering)
  val fitEventResponse = FitEventResponse(11, 12, 13, 14, 15)
  val transformEventResponse = TransformEventResponse(21, 22, 23, 24, "/data/out.csv")
  val pipelineEventResponse = PipelineEventResponse(fitEventResponse,
    Seq(transformEventResponse, TransformEventResponse(31, 32, 33, 34, "/data/out2.csv")),
    Seq(FitEventResponse(41, 42, 43, 44, 45), fitEventResponse))
  val crossValidationEventResponse = CrossValidationEventResponse(51, 52, 53, 54)
  val gridSearchResponse = GridSearchCrossValidationEventResponse(61, 62, fitEventResponse,
    Seq(crossValidationEventResponse, CrossValidationEventResponse(71, 72, 73, 74)))
  val projectEventResponse = ProjectEventResponse(81)
  val linearModel = LinearModel(0.5, Seq(1.5, -2.25))
  val modelResponse = ModelResponse(id = 91, experimentRunId = 92, experimentId = 93, projectId = 94,
    trainingDataFrame = df, specification = spec, problemType = ProblemType.MulticlassClassification,
    featureColumns = Seq("age"), labelColumns = Seq("income"), predictionColumns = Seq("prediction"),
    metrics = Map("rmse" -> Map(1 -> 0.25, 2 -> 0.5)), annotations = Seq("first try"), sha = "abc123",
    filepath = "/models/91", linearModelData = Some(linearModel))
  /**
   * Both optional fields are Some, so unsetting either one changes the value.
   */
  val treeNode = TreeNode(0.9, 0.1, Some(0.3), Some(2))
  val treeComponent = TreeComponent(0.6, Seq(treeNode, TreeNode(1.0, 0.0, Some(0.0), Some(0))))
  val treeModel = TreeModel("GBT", Seq(treeComponent, TreeComponent(0.4, Seq(treeNode))), Seq(0.7, 0.3))
  val commonAncestor = CommonAncestor(Some(df), 3, 4)
  val compareResponse = CompareHyperParametersResponse(Map("maxDepth" -> "5"), Map("minLeaf" -> "2"),
    Map("regParam" -> StringPair("0.1", "0.2")))
  val experiment = Experiment(1, 2, "baseline", "the first experiment")
  val experimentRun = ExperimentRun(3, 1, "first run")
  val projectExperimentsAndRuns = ProjectExperimentsAndRuns(101, Seq(experiment, Experiment(4, 2, "tuned", "more")),
    Seq(experimentRun, ExperimentRun(5, 4, "second run")))

  /**
   * Writes through a protocol over a fresh buffer. getArray returns the whole backing array, which
   * can be longer than buffer.length, so only the written bytes are copied out. 256 is the
   * starting capacity, not a limit.
   */
  def bytes(write: TProtocol => Unit, protocol: TTransport => TProtocol = new TBinaryProtocol(_)): Array[Byte] = {
    val buffer = new TMemoryBuffer(256)
    write(protocol(buffer))
    java.util.Arrays.copyOfRange(buffer.getArray, 0, buffer.length)
  }

  /**
   * The binary protocol is the default, so this is the usual encoding for the tests.
   */
  def binary(struct: ThriftStruct): Array[Byte] = bytes(struct.write)

  def read[T <: ThriftStruct](codec: ThriftStructCodec3[T], data: Array[Byte],
      protocol: TTransport => TProtocol = new TBinaryProtocol(_)): T = {
    // The buffer is filled before decoding, and the codec reads from its start. Bytes made with
    // the compact protocol must be read with compact passed here as well.
    val buffer = new TMemoryBuffer(data.length)
    buffer.write(data)
    codec.decode(protocol(buffer))
  }

  def lazyRead[T <: ThriftStruct](codec: ThriftStructCodec3[T], data: Array[Byte]): T =
    // Decodes over the array through TArrayByteTransport, with no TMemoryBuffer involved.
    codec.decode(new TLazyBinaryProtocol(TArrayByteTransport(data)))

  def lazyWrite(struct: ThriftStruct): Array[Byte] = {
    // The transport grows as it is written to; toByteArray returns what was written.
    val transport = new TArrayByteTransport()
    struct.write(new TLazyBinaryProtocol(transport))
    transport.toByteArray
  }

  val compact: TTransport => TProtocol = new TCompactProtocol(_)

  val UnknownField = new TField("extra", TType.STRING, 99)

  /**
   * Writes a whole field (header, string value, field end) but no stop byte, so the caller decides
   * where the struct ends.
   */
  def writeUnknownField(p: TProtocol): Unit = {
    p.writeFieldBegin(UnknownField)
    p.writeString("kept")
    p.writeFieldEnd()
  }

  /** The struct's bytes with field 99, which no type knows, written before the stop byte. */
  def withUnknownField(data: Array[Byte]): Array[Byte] =
    // For binary-encoded data the last byte is the stop byte, so init drops it. Field 99 and a new
    // stop then take its place: bytes ending in the stop byte become the same bytes, then field
    // 99, then the stop byte.
    data.init ++ bytes { p => writeUnknownField(p); p.writeFieldStop() }

  /** A struct holding only the given field header and a value of the given wire type. */
  def structWith(field: TField): Array[Byte] = bytes { p =>
    p.writeStructBegin(new TStruct("any"))
    p.writeFieldBegin(field)
    // Only a STRING header gets "text"; any other type, ENUM included, gets an i32 42 on the wire.
    // This is how FitEventTest feeds the enum field both header types.
    if (field.`type` == TType.STRING) p.writeString("text") else p.writeI32(42)
    p.writeFieldEnd()
    p.writeFieldStop()
    p.writeStructEnd()
  }
}
