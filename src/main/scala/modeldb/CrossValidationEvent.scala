/*
 * Defines a Thrift struct with ten numbered fields plus its codec: the companion object turns wire
 * data into instances, and the trait writes them back. Decoding walks field headers until STOP,
 * fills locals through per-field read helpers and keeps unknown ids as raw blobs. A LazyTProtocol
 * yields a LazyImmutable, which defers decoding the evaluator string and can replay its original
 * bytes; any other protocol yields an Immutable. The trait's write, getFieldBlob, setField and
 * unsetField all reuse the same private helpers, so each field's wire shape is defined in one
 * place. Every modifying call returns a new Immutable and leaves the receiver unchanged.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.Map


/**
 * Holds the wire descriptors, the two decoding paths and one read/write helper pair per field;
 * decode picks the path from the protocol's runtime class.
 */
object CrossValidationEvent extends ThriftStructCodec3[CrossValidationEvent] {
  /**
   * One shared empty map is given to every decoded instance that met no unknown field ids, so the
   * common case allocates no map at all.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("CrossValidationEvent")
  /**
   * Each TField pairs a wire name, a type and an id. Decode matches on the ids 1 to 10 and write
   * emits them, so renumbering a field breaks reading of data that was already written.
   */
  val DfField = new TField("df", TType.STRUCT, 1)
  val DfFieldManifest = implicitly[Manifest[DataFrame]]
  val SpecField = new TField("spec", TType.STRUCT, 2)
  val SpecFieldManifest = implicitly[Manifest[TransformerSpec]]
  val SeedField = new TField("seed", TType.I64, 3)
  val SeedFieldManifest = implicitly[Manifest[Long]]
  val EvaluatorField = new TField("evaluator", TType.STRING, 4)
  val EvaluatorFieldManifest = implicitly[Manifest[String]]
  val LabelColumnsField = new TField("labelColumns", TType.LIST, 5)
  val LabelColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val PredictionColumnsField = new TField("predictionColumns", TType.LIST, 6)
  val PredictionColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val FeatureColumnsField = new TField("featureColumns", TType.LIST, 7)
  val FeatureColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val FoldsField = new TField("folds", TType.LIST, 8)
  val FoldsFieldManifest = implicitly[Manifest[Seq[CrossValidationFold]]]
  val ExperimentRunIdField = new TField("experimentRunId", TType.I32, 9)
  val ExperimentRunIdFieldManifest = implicitly[Manifest[Int]]
  /**
   * problemType has two descriptors with the same id. The ENUM one feeds fieldInfos and
   * getFieldBlob, while writeProblemTypeField emits the I32 one; decode accepts either type for id
   * 10.
   */
  val ProblemTypeField = new TField("problemType", TType.ENUM, 10)
  val ProblemTypeFieldI32 = new TField("problemType", TType.I32, 10)
  val ProblemTypeFieldManifest = implicitly[Manifest[ProblemType]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      DfField,
      false,
      false,
      DfFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      SpecField,
      false,
      false,
      SpecFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      SeedField,
      false,
      false,
      SeedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      EvaluatorField,
      false,
      false,
      EvaluatorFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      LabelColumnsField,
      false,
      false,
      LabelColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      PredictionColumnsField,
      false,
      false,
      PredictionColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      FeatureColumnsField,
      false,
      false,
      FeatureColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      FoldsField,
      false,
      false,
      FoldsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CrossValidationFold]]),
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      ExperimentRunIdField,
      false,
      false,
      ExperimentRunIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      ProblemTypeField,
      false,
      false,
      ProblemTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Contains no checks, so write goes ahead with whatever is set; null reference fields are simply
   * left out of the output.
   */
  def validate(_item: CrossValidationEvent): _root_.scala.Unit = {
  }

  /**
   * Rebuilds the struct through the constructor that has no passthrough map, which drops unknown
   * ids at this level. It also recurses into df, spec and each fold, so unknown ids nested inside
   * them are dropped as well.
   */
  def withoutPassthroughFields(original: CrossValidationEvent): CrossValidationEvent =
    new Immutable(
      df =
        {
          val field = original.df
          // A null nested struct is kept as null; only a present struct is stripped.
          if (field ne null) DataFrame.withoutPassthroughFields(field) else null
        },
      spec =
        {
          val field = original.spec
          if (field ne null) TransformerSpec.withoutPassthroughFields(field) else null
        },
      seed = original.seed,
      evaluator = original.evaluator,
      labelColumns =
        {
          val field = original.labelColumns
          // The identity map builds a new sequence of the same strings, since plain strings carry
          // no passthrough data.
          field.map { field =>
            field
          }
        },
      predictionColumns =
        {
          val field = original.predictionColumns
          field.map { field =>
            field
          }
        },
      featureColumns =
        {
          val field = original.featureColumns
          field.map { field =>
            field
          }
        },
      folds =
        {
          val field = original.folds
          field.map { field =>
            // Each fold is stripped on its own, so the result holds no unknown fields at any depth
            // of the folds list.
            CrossValidationFold.withoutPassthroughFields(field)
          }
        },
      experimentRunId = original.experimentRunId,
      problemType = original.problemType
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable can take its raw-bytes path here
   * too.
   */
  override def encode(_item: CrossValidationEvent, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads the fields in wire order into locals, then wraps them in a LazyImmutable. Every field
   * except evaluator is decoded right away; for evaluator only its offset in the buffer is kept.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): CrossValidationEvent = {

    var df: DataFrame = null
    var spec: TransformerSpec = null
    var seed: Long = 0L
    // -1 means id 4 never appeared; LazyImmutable turns this sentinel into a null evaluator.
    var evaluatorOffset: Int = -1
    // These defaults stay when a field is absent: null structs, 0L seed, empty lists, 0 run id.
    // They match the values unsetField resets to.
    var labelColumns: Seq[String] = Seq[String]()
    var predictionColumns: Seq[String] = Seq[String]()
    var featureColumns: Seq[String] = Seq[String]()
    var folds: Seq[CrossValidationFold] = Seq[CrossValidationFold]()
    var experimentRunId: Int = 0
    // Undefined is kept when id 10 is missing, the same default used by apply and unsetField.
    var problemType: ProblemType = ProblemType.Undefined
    // The builder stays null until the first unknown id, so a struct with only known fields
    // allocates nothing for it.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the saved slice starts at the struct's first
    // byte; LazyImmutable.write replays exactly this range.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP ends the loop. Fields may come in any order, and a repeated id overwrites the earlier
      // value because each case only reassigns its local.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // df
            _field.`type` match {
              case TType.STRUCT => {
                df = readDfValue(_iprot)
              }
              // A known id that arrives with another wire type stops decoding with a
              // TProtocolException instead of being skipped. For example, id 1 sent as I32 fails
              // with expected STRUCT.
              case actualType => {
                val expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'df' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 2 => { // spec
            _field.`type` match {
              case TType.STRUCT => {
                spec = readSpecValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'spec' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 3 => { // seed
            _field.`type` match {
              case TType.I64 => {
                seed = readSeedValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'seed' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 4 => { // evaluator
            _field.`type` match {
              case TType.STRING => {
                // Records where the string sits and skips past its bytes; the text is decoded only
                // when evaluator is first read.
                evaluatorOffset = _iprot.offsetSkipString
              }
              case actualType => {
                val expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'evaluator' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 5 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 6 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 7 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 8 => { // folds
            _field.`type` match {
              case TType.LIST => {
                folds = readFoldsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'folds' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 9 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 10 => { // problemType
            _field.`type` match {
              // Both I32 and ENUM headers are accepted because the value is read as an i32 either
              // way; the error for other types names ENUM as expected.
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          // Any id outside 1 to 10 is captured whole as a TFieldBlob, keyed by id, so write can
          // emit it again unchanged. A repeated unknown id keeps the last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Must run after every field, known or unknown, to keep the protocol's field bookkeeping
        // balanced before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The protocol, backing buffer and both offsets are passed on so the instance can decode
    // evaluator later and re-emit the original bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      df,
      spec,
      seed,
      evaluatorOffset,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Pattern matching on the runtime class sends lazy protocols to the offset-keeping path and
   * every other protocol to the eager path.
   */
  override def decode(_iprot: TProtocol): CrossValidationEvent =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Runs the same field loop as lazyDecode, but reads evaluator at once and keeps no buffer
   * offsets, so it works with any TProtocol.
   */
  private[this] def eagerDecode(_iprot: TProtocol): CrossValidationEvent = {
    var df: DataFrame = null
    var spec: TransformerSpec = null
    var seed: Long = 0L
    // Stays null when id 4 is absent. Write then omits the field, so absence survives a round
    // trip.
    var evaluator: String = null
    var labelColumns: Seq[String] = Seq[String]()
    var predictionColumns: Seq[String] = Seq[String]()
    var featureColumns: Seq[String] = Seq[String]()
    var folds: Seq[CrossValidationFold] = Seq[CrossValidationFold]()
    var experimentRunId: Int = 0
    var problemType: ProblemType = ProblemType.Undefined
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // df
            _field.`type` match {
              case TType.STRUCT => {
                df = readDfValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'df' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 2 => { // spec
            _field.`type` match {
              case TType.STRUCT => {
                spec = readSpecValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'spec' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 3 => { // seed
            _field.`type` match {
              case TType.I64 => {
                seed = readSeedValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'seed' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 4 => { // evaluator
            _field.`type` match {
              case TType.STRING => {
                evaluator = readEvaluatorValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'evaluator' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 5 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 6 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 7 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 8 => { // folds
            _field.`type` match {
              case TType.LIST => {
                folds = readFoldsValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'folds' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 9 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case 10 => { // problemType
            _field.`type` match {
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case actualType => {
                val expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Builds a plain Immutable; the result no longer refers to the input buffer.
    new Immutable(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * experimentRunId has no default but follows defaulted parameters. A positional call must
   * therefore supply every earlier argument, while named arguments can skip the lists and
   * problemType.
   */
  def apply(
    df: DataFrame,
    spec: TransformerSpec,
    seed: Long,
    evaluator: String,
    labelColumns: Seq[String] = Seq[String](),
    predictionColumns: Seq[String] = Seq[String](),
    featureColumns: Seq[String] = Seq[String](),
    folds: Seq[CrossValidationFold] = Seq[CrossValidationFold](),
    experimentRunId: Int,
    problemType: ProblemType = ProblemType.Undefined
  ): CrossValidationEvent =
    // Uses the constructor without a passthrough map, so new instances start with no unknown
    // fields.
    new Immutable(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType
    )

  /**
   * The struct is itself a Product10, so it is returned wrapped in Some and pattern matching reads
   * its ten elements in field order.
   */
  def unapply(_item: CrossValidationEvent): _root_.scala.Option[scala.Product10[DataFrame, TransformerSpec, Long, String, Seq[String], Seq[String], Seq[String], Seq[CrossValidationFold], Int, ProblemType]] = _root_.scala.Some(_item)


  @inline private def readDfValue(_iprot: TProtocol): DataFrame = {
    // Nested structs are read through their own codec, which chooses a lazy or eager path in the
    // same way.
    DataFrame.decode(_iprot)
  }

  /**
   * The header-then-value-then-end pattern is repeated for each field. The value half is kept
   * separate because getFieldBlob needs values without headers.
   */
  @inline private def writeDfField(df_item: DataFrame, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(DfField)
    writeDfValue(df_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDfValue(df_item: DataFrame, _oprot: TProtocol): _root_.scala.Unit = {
    df_item.write(_oprot)
  }

  @inline private def readSpecValue(_iprot: TProtocol): TransformerSpec = {
    TransformerSpec.decode(_iprot)
  }

  @inline private def writeSpecField(spec_item: TransformerSpec, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SpecField)
    writeSpecValue(spec_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSpecValue(spec_item: TransformerSpec, _oprot: TProtocol): _root_.scala.Unit = {
    spec_item.write(_oprot)
  }

  @inline private def readSeedValue(_iprot: TProtocol): Long = {
    // Seed is a primitive Long with no null state, so it is always read and written.
    _iprot.readI64()
  }

  @inline private def writeSeedField(seed_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SeedField)
    writeSeedValue(seed_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSeedValue(seed_item: Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(seed_item)
  }

  @inline private def readEvaluatorValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeEvaluatorField(evaluator_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(EvaluatorField)
    writeEvaluatorValue(evaluator_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Shared by writeEvaluatorField and getFieldBlob; a null string never reaches it, because both
   * callers check for null first.
   */
  @inline private def writeEvaluatorValue(evaluator_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(evaluator_item)
  }

  /**
   * Reads the declared element count and then that many strings. An empty list returns Nil without
   * allocating a buffer; readListEnd is still called so the protocol stays balanced.
   */
  @inline private def readLabelColumnsValue(_iprot: TProtocol): Seq[String] = {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        // The buffer is sized up front from the declared count, e.g. a header of 3 gives capacity
        // 3, so appending never resizes it.
        val _rv = new mutable$ArrayBuffer[String](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
              _iprot.readString()
            }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    
  }

  @inline private def writeLabelColumnsField(labelColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LabelColumnsField)
    writeLabelColumnsValue(labelColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLabelColumnsValue(labelColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    // The header carries the element type and the count taken from size before any element is
    // written; readers rely on that count to know how many strings follow.
    _oprot.writeListBegin(new TList(TType.STRING, labelColumns_item.size))
    // indexed sequences are walked by position, others by iteration
    if (labelColumns_item.isInstanceOf[IndexedSeq[_]]) {
      val _size = labelColumns_item.size
      var _i = 0
      while (_i < _size) {
        val labelColumns_item_element = labelColumns_item(_i)
        _oprot.writeString(labelColumns_item_element)
        _i += 1
      }
    } else {
      labelColumns_item.foreach { labelColumns_item_element =>
        _oprot.writeString(labelColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same shape as readLabelColumnsValue, applied to field 6.
   */
  @inline private def readPredictionColumnsValue(_iprot: TProtocol): Seq[String] = {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable$ArrayBuffer[String](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
              _iprot.readString()
            }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    
  }

  @inline private def writePredictionColumnsField(predictionColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(PredictionColumnsField)
    writePredictionColumnsValue(predictionColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePredictionColumnsValue(predictionColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, predictionColumns_item.size))
    // Indexed access costs constant time on an IndexedSeq but linear time on a List, so positional
    // walking is used only for indexed sequences and foreach for all others.
    if (predictionColumns_item.isInstanceOf[IndexedSeq[_]]) {
      val _size = predictionColumns_item.size
      var _i = 0
      while (_i < _size) {
        val predictionColumns_item_element = predictionColumns_item(_i)
        _oprot.writeString(predictionColumns_item_element)
        _i += 1
      }
    } else {
      predictionColumns_item.foreach { predictionColumns_item_element =>
        _oprot.writeString(predictionColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same shape as readLabelColumnsValue, applied to field 7.
   */
  @inline private def readFeatureColumnsValue(_iprot: TProtocol): Seq[String] = {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable$ArrayBuffer[String](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
              _iprot.readString()
            }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    
  }

  @inline private def writeFeatureColumnsField(featureColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(FeatureColumnsField)
    writeFeatureColumnsValue(featureColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFeatureColumnsValue(featureColumns_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, featureColumns_item.size))
    if (featureColumns_item.isInstanceOf[IndexedSeq[_]]) {
      val _size = featureColumns_item.size
      var _i = 0
      while (_i < _size) {
        val featureColumns_item_element = featureColumns_item(_i)
        _oprot.writeString(featureColumns_item_element)
        _i += 1
      }
    } else {
      featureColumns_item.foreach { featureColumns_item_element =>
        _oprot.writeString(featureColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Each element is decoded as a full nested struct through CrossValidationFold.decode. As with
   * the string lists, an empty list returns Nil.
   */
  @inline private def readFoldsValue(_iprot: TProtocol): Seq[CrossValidationFold] = {
      val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new mutable$ArrayBuffer[CrossValidationFold](_list.size)
        var _i = 0
        while (_i < _list.size) {
          _rv += {
              CrossValidationFold.decode(_iprot)
            }
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
    
  }

  @inline private def writeFoldsField(folds_item: Seq[CrossValidationFold], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(FoldsField)
    writeFoldsValue(folds_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFoldsValue(folds_item: Seq[CrossValidationFold], _oprot: TProtocol): _root_.scala.Unit = {
    // Folds are written as a STRUCT list. Each element writes its own struct begin, fields and
    // stop.
    _oprot.writeListBegin(new TList(TType.STRUCT, folds_item.size))
    if (folds_item.isInstanceOf[IndexedSeq[_]]) {
      val _size = folds_item.size
      var _i = 0
      while (_i < _size) {
        val folds_item_element = folds_item(_i)
        folds_item_element.write(_oprot)
        _i += 1
      }
    } else {
      folds_item.foreach { folds_item_element =>
        folds_item_element.write(_oprot)
      }
    }
    _oprot.writeListEnd()
  }

  @inline private def readExperimentRunIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeExperimentRunIdField(experimentRunId_item: Int, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ExperimentRunIdField)
    writeExperimentRunIdValue(experimentRunId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExperimentRunIdValue(experimentRunId_item: Int, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI32(experimentRunId_item)
  }

  /**
   * The i32 on the wire is turned into a ProblemType by ProblemType.getOrUnknown; the enum's value
   * is the number that writeProblemTypeValue sends back.
   */
  @inline private def readProblemTypeValue(_iprot: TProtocol): ProblemType = {
    ProblemType.getOrUnknown(_iprot.readI32())
  }

  @inline private def writeProblemTypeField(problemType_item: ProblemType, _oprot: TProtocol): _root_.scala.Unit = {
    // Writing uses the I32 descriptor for id 10, while the field list and getFieldBlob refer to
    // the ENUM descriptor of the same id.
    _oprot.writeFieldBegin(ProblemTypeFieldI32)
    writeProblemTypeValue(problemType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProblemTypeValue(problemType_item: ProblemType, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI32(problemType_item.value)
  }


  /**
   * A codec bound to the Immutable name; encoding, decoding and metadata all go through the outer
   * CrossValidationEvent.
   */
  object Immutable extends ThriftStructCodec3[CrossValidationEvent] {
    override def encode(_item: CrossValidationEvent, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): CrossValidationEvent = CrossValidationEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[CrossValidationEvent] = CrossValidationEvent.metaData
  }

  /**
   * The default read-only implementation of CrossValidationEvent.  You typically should not need to
   * directly reference this class; instead, use the CrossValidationEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val df: DataFrame,
      val spec: TransformerSpec,
      val seed: Long,
      val evaluator: String,
      val labelColumns: Seq[String],
      val predictionColumns: Seq[String],
      val featureColumns: Seq[String],
      val folds: Seq[CrossValidationFold],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CrossValidationEvent {
    /**
     * The convenience constructor passes an empty passthrough map, so apply, unsetField-free
     * building and withoutPassthroughFields all yield instances without unknown fields.
     */
    def this(
      df: DataFrame,
      spec: TransformerSpec,
      seed: Long,
      evaluator: String,
      labelColumns: Seq[String] = Seq[String](),
      predictionColumns: Seq[String] = Seq[String](),
      featureColumns: Seq[String] = Seq[String](),
      folds: Seq[CrossValidationFold] = Seq[CrossValidationFold](),
      experimentRunId: Int,
      problemType: ProblemType = ProblemType.Undefined
    ) = this(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val df: DataFrame,
      val spec: TransformerSpec,
      val seed: Long,
      evaluatorOffset: Int,
      val labelColumns: Seq[String],
      val predictionColumns: Seq[String],
      val featureColumns: Seq[String],
      val folds: Seq[CrossValidationFold],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CrossValidationEvent {

    /**
     * Writing to another LazyTProtocol copies the bytes this instance was decoded from instead of
     * re-encoding its fields; any other protocol falls back to the trait's field-by-field write.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        // The length is the span read by lazyDecode; for example, start 10 and end 74 copy 64
        // bytes beginning at offset 10.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once on first access from the stored offset, then cached; -1 yields null, just as
     * eagerDecode leaves a missing evaluator null.
     */
    lazy val evaluator: String =
      if (evaluatorOffset == -1)
        null
      else {
        _proto.decodeString(_buf, evaluatorOffset)
      }


    /**
     * Caches the super hash code in a lazy val; instances of this private class are
     * only built from serialized data.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the CrossValidationEvent trait with additional state or
   * behavior and implement the read-only methods from CrossValidationEvent using an underlying
   * instance.
   */
  trait Proxy extends CrossValidationEvent {
    /**
     * Implementers supply the wrapped instance here; every accessor below forwards to it, so the
     * trait's write, copy and equals act on the wrapped values.
     */
    protected def _underlying_CrossValidationEvent: CrossValidationEvent
    override def df: DataFrame = _underlying_CrossValidationEvent.df
    override def spec: TransformerSpec = _underlying_CrossValidationEvent.spec
    override def seed: Long = _underlying_CrossValidationEvent.seed
    override def evaluator: String = _underlying_CrossValidationEvent.evaluator
    override def labelColumns: Seq[String] = _underlying_CrossValidationEvent.labelColumns
    override def predictionColumns: Seq[String] = _underlying_CrossValidationEvent.predictionColumns
    override def featureColumns: Seq[String] = _underlying_CrossValidationEvent.featureColumns
    override def folds: Seq[CrossValidationFold] = _underlying_CrossValidationEvent.folds
    override def experimentRunId: Int = _underlying_CrossValidationEvent.experimentRunId
    override def problemType: ProblemType = _underlying_CrossValidationEvent.problemType
    /**
     * Passthrough fields are forwarded too, so writing a proxy still re-emits the wrapped
     * instance's unknown fields.
     */
    override def _passthroughFields = _underlying_CrossValidationEvent._passthroughFields
  }
}

/**
 * Read-only view of the ten fields, plus the operations that serialize, project, replace or clear
 * them; each change returns a new Immutable.
 */
trait CrossValidationEvent
  extends ThriftStruct
  with scala.Product10[DataFrame, TransformerSpec, Long, String, Seq[String], Seq[String], Seq[String], Seq[CrossValidationFold], Int, ProblemType]
  with java.io.Serializable
{
  import CrossValidationEvent._

  def df: DataFrame
  def spec: TransformerSpec
  def seed: Long
  def evaluator: String
  def labelColumns: Seq[String]
  def predictionColumns: Seq[String]
  def featureColumns: Seq[String]
  def folds: Seq[CrossValidationFold]
  def experimentRunId: Int
  def problemType: ProblemType

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map gathered while
   * decoding.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The product accessors follow field order, so _1 is df (id 1) and _10 is problemType (id 10);
   * equals, hashCode and toString are built on them.
   */
  def _1: DataFrame = df
  def _2: TransformerSpec = spec
  def _3: Long = seed
  def _4: String = evaluator
  def _5: Seq[String] = labelColumns
  def _6: Seq[String] = predictionColumns
  def _7: Seq[String] = featureColumns
  def _8: Seq[CrossValidationFold] = folds
  def _9: Int = experimentRunId
  def _10: ProblemType = problemType

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy so no buffer is allocated when the answer comes from the passthrough map or the id is
    // unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A stored passthrough blob wins over re-encoding; for a known id this map is normally empty,
    // so the live field value is serialized.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A null reference field counts as unset and gives None instead of an empty blob.
              if (df ne null) {
                writeDfValue(df, _oprot)
                _root_.scala.Some(CrossValidationEvent.DfField)
              }
              else {
                _root_.scala.None
              }
            case 2 =>
              if (spec ne null) {
                writeSpecValue(spec, _oprot)
                _root_.scala.Some(CrossValidationEvent.SpecField)
              }
              else {
                _root_.scala.None
              }
            case 3 =>
              // Seed and experimentRunId are primitives, so ids 3 and 9 always produce a blob,
              // even for the value 0.
              writeSeedValue(seed, _oprot)
              _root_.scala.Some(CrossValidationEvent.SeedField)
            case 4 =>
              if (evaluator ne null) {
                writeEvaluatorValue(evaluator, _oprot)
                _root_.scala.Some(CrossValidationEvent.EvaluatorField)
              }
              else {
                _root_.scala.None
              }
            case 5 =>
              if (labelColumns ne null) {
                writeLabelColumnsValue(labelColumns, _oprot)
                _root_.scala.Some(CrossValidationEvent.LabelColumnsField)
              }
              else {
                _root_.scala.None
              }
            case 6 =>
              if (predictionColumns ne null) {
                writePredictionColumnsValue(predictionColumns, _oprot)
                _root_.scala.Some(CrossValidationEvent.PredictionColumnsField)
              }
              else {
                _root_.scala.None
              }
            case 7 =>
              if (featureColumns ne null) {
                writeFeatureColumnsValue(featureColumns, _oprot)
                _root_.scala.Some(CrossValidationEvent.FeatureColumnsField)
              }
              else {
                _root_.scala.None
              }
            case 8 =>
              if (folds ne null) {
                writeFoldsValue(folds, _oprot)
                _root_.scala.Some(CrossValidationEvent.FoldsField)
              }
              else {
                _root_.scala.None
              }
            case 9 =>
              writeExperimentRunIdValue(experimentRunId, _oprot)
              _root_.scala.Some(CrossValidationEvent.ExperimentRunIdField)
            case 10 =>
              if (problemType ne null) {
                writeProblemTypeValue(problemType, _oprot)
                // The blob is tagged with the ENUM descriptor, while write emits id 10 as I32;
                // setField accepts either because it decodes by id.
                _root_.scala.Some(CrossValidationEvent.ProblemTypeField)
              }
              else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // getArray exposes the buffer's whole backing array, which can be longer than what was
            // written, so only the first length bytes are copied.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TFieldBlobs in a map keyed by field ids.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] = {
    // Ids that give None are dropped, and repeated ids collapse to one entry in the resulting map.
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap
  }

  /**
   * Sets a field using a TFieldBlob. Any modified instance shares unmodified field values with the
   * original instance.
   *
   * ''NB'' This is a low level and unsafe API - It should only be used in conjunction
   * with getFieldBlob(s), for doing protocol-level operations such as
   * projections etc. If the specified blob is not
   * of the expected type, a TProtocolException will be thrown.
   *
   * @param _blob - the desired value and field type to set, encoded in a TFieldBlob.
   *
   * @throws org.apache.thrift.protocol.TProtocolException if the blob's field type does not
   *         match the expected type for the given field in this struct, or if writing the
   *         value fails.
   */
  def setField(_blob: TFieldBlob): CrossValidationEvent = {
    // Every local starts as the current value, so only the field named by the blob changes and all
    // others are shared with this instance.
    var df: DataFrame = this.df
    var spec: TransformerSpec = this.spec
    var seed: Long = this.seed
    var evaluator: String = this.evaluator
    var labelColumns: Seq[String] = this.labelColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var featureColumns: Seq[String] = this.featureColumns
    var folds: Seq[CrossValidationFold] = this.folds
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // The blob is decoded with the same helpers as a wire read. A blob for id 1 that does not
      // hold a struct fails inside readDfValue.
      case 1 => df = readDfValue(_blob.read)
      case 2 => spec = readSpecValue(_blob.read)
      case 3 => seed = readSeedValue(_blob.read)
      case 4 => evaluator = readEvaluatorValue(_blob.read)
      case 5 => labelColumns = readLabelColumnsValue(_blob.read)
      case 6 => predictionColumns = readPredictionColumnsValue(_blob.read)
      case 7 => featureColumns = readFeatureColumnsValue(_blob.read)
      case 8 => folds = readFoldsValue(_blob.read)
      case 9 => experimentRunId = readExperimentRunIdValue(_blob.read)
      case 10 => problemType = readProblemTypeValue(_blob.read)
      // Unknown ids are added to the passthrough map, replacing any blob already stored under the
      // same id; e.g. a blob with id 12 then appears in write output after the known fields.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always an Immutable, even when called on a LazyImmutable, so the result re-encodes field by
    // field instead of replaying raw bytes.
    new Immutable(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): CrossValidationEvent = {
    // Copies every current value, then resets only the named field to the same default that
    // decoding uses for an absent field.
    var df: DataFrame = this.df
    var spec: TransformerSpec = this.spec
    var seed: Long = this.seed
    var evaluator: String = this.evaluator
    var labelColumns: Seq[String] = this.labelColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var featureColumns: Seq[String] = this.featureColumns
    var folds: Seq[CrossValidationFold] = this.folds
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType

    _fieldId match {
      case 1 => df = null
      case 2 => spec = null
      // Seed cannot be null, so unsetting gives 0L and write still emits id 3; the same holds for
      // experimentRunId and 0.
      case 3 => seed = 0L
      case 4 => evaluator = null
      case 5 => labelColumns = Seq[String]()
      case 6 => predictionColumns = Seq[String]()
      case 7 => featureColumns = Seq[String]()
      case 8 => folds = Seq[CrossValidationFold]()
      case 9 => experimentRunId = 0
      case 10 => problemType = ProblemType.Undefined
      // Unknown ids change no known field; they are only removed from the passthrough map below.
      case _ =>
    }
    // Removing the id from the passthrough map is applied for every id. For known ids it normally
    // removes nothing, and for an unknown id not in the map the result equals the original.
    new Immutable(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unset helper passes its field's fixed id to unsetField, e.g. unsetSeed uses id 3 and
   * yields seed 0L.
   */
  def unsetDf: CrossValidationEvent = unsetField(1)

  def unsetSpec: CrossValidationEvent = unsetField(2)

  def unsetSeed: CrossValidationEvent = unsetField(3)

  def unsetEvaluator: CrossValidationEvent = unsetField(4)

  def unsetLabelColumns: CrossValidationEvent = unsetField(5)

  def unsetPredictionColumns: CrossValidationEvent = unsetField(6)

  def unsetFeatureColumns: CrossValidationEvent = unsetField(7)

  def unsetFolds: CrossValidationEvent = unsetField(8)

  def unsetExperimentRunId: CrossValidationEvent = unsetField(9)

  def unsetProblemType: CrossValidationEvent = unsetField(10)


  /**
   * Emits known fields in ascending id order, skipping null references, then the passthrough
   * blobs, then STOP. Omitted nulls come back as defaults when decoded.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    if (df ne null) writeDfField(df, _oprot)
    if (spec ne null) writeSpecField(spec, _oprot)
    // Seed has no null state and is always written, even as 0.
    writeSeedField(seed, _oprot)
    if (evaluator ne null) writeEvaluatorField(evaluator, _oprot)
    if (labelColumns ne null) writeLabelColumnsField(labelColumns, _oprot)
    if (predictionColumns ne null) writePredictionColumnsField(predictionColumns, _oprot)
    if (featureColumns ne null) writeFeatureColumnsField(featureColumns, _oprot)
    if (folds ne null) writeFoldsField(folds, _oprot)
    writeExperimentRunIdField(experimentRunId, _oprot)
    if (problemType ne null) writeProblemTypeField(problemType, _oprot)
    // Passthrough blobs follow the known fields, in the map's iteration order; each blob writes
    // its own header and value.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // STOP must come after every field, including passthrough ones, because decoders end the
    // struct on it.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, so naming one field replaces only that field;
   * passthrough fields are carried over unless given explicitly.
   */
  def copy(
    df: DataFrame = this.df,
    spec: TransformerSpec = this.spec,
    seed: Long = this.seed,
    evaluator: String = this.evaluator,
    labelColumns: Seq[String] = this.labelColumns,
    predictionColumns: Seq[String] = this.predictionColumns,
    featureColumns: Seq[String] = this.featureColumns,
    folds: Seq[CrossValidationFold] = this.folds,
    experimentRunId: Int = this.experimentRunId,
    problemType: ProblemType = this.problemType,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): CrossValidationEvent =
    new Immutable(
      df,
      spec,
      seed,
      evaluator,
      labelColumns,
      predictionColumns,
      featureColumns,
      folds,
      experimentRunId,
      problemType,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[CrossValidationEvent]

  /**
   * Compares the ten product elements, and also compares passthrough maps, so two instances with
   * equal fields but different unknown fields are not equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[CrossValidationEvent]._passthroughFields

  /**
   * The hash covers only the ten product elements. Instances that equals accepts share those
   * elements, so equal instances still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 10

  /**
   * Indices are zero-based while field ids start at 1, e.g. productElement(0) is df (id 1) and
   * productElement(9) is problemType (id 10).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.df
    case 1 => this.spec
    case 2 => this.seed
    case 3 => this.evaluator
    case 4 => this.labelColumns
    case 5 => this.predictionColumns
    case 6 => this.featureColumns
    case 7 => this.folds
    case 8 => this.experimentRunId
    case 9 => this.problemType
    // Any index outside 0 to 9, including negative ones, throws with the index as its message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "CrossValidationEvent"
}
