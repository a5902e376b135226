/*
 * Models a fit event (a data frame, a transformer spec, a model, three string-column lists, an
 * experiment run id and a problem type) as a Thrift struct, and defines how it is encoded and
 * decoded. Decoding reads field headers in a loop and sends each known id to a private read
 * helper. Unknown ids are kept as raw blobs, and the result is an Immutable instance, or a
 * LazyImmutable one when the protocol is a LazyTProtocol. Writing emits each non-null known field
 * through the matching write helper, then the kept blobs, then a stop marker. The passthrough map
 * of unknown fields is carried along by setField, unsetField, copy and equality.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.{Map, Seq}

/**
 * Fields:
 *  - df
 *  - spec
 *  - model
 *  - featureColumns
 *  - predictionColumns
 *  - labelColumns
 *  - experimentRunId
 *  - problemType
 */
object FitEvent extends ThriftStructCodec3[FitEvent] with Serializable {
  /**
   * Shared empty map given to every decoded instance that met no unknown fields, so the common
   * case builds no new map.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct header passed to writeStructBegin; its name is "FitEvent".
   */
  val Struct = new TStruct("FitEvent")
  /**
   * Field id 1 with wire type STRUCT; write emits this header before the nested DataFrame bytes.
   */
  val DfField = new TField("df", TType.STRUCT, 1)
  val DfFieldManifest = implicitly[Manifest[DataFrame]]
  val SpecField = new TField("spec", TType.STRUCT, 2)
  val SpecFieldManifest = implicitly[Manifest[TransformerSpec]]
  val ModelField = new TField("model", TType.STRUCT, 3)
  val ModelFieldManifest = implicitly[Manifest[Transformer]]
  /**
   * List fields 4 to 6 are written as LIST headers whose elements are declared as STRING in the
   * TList built by the write helpers.
   */
  val FeatureColumnsField = new TField("featureColumns", TType.LIST, 4)
  val FeatureColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val PredictionColumnsField = new TField("predictionColumns", TType.LIST, 5)
  val PredictionColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val LabelColumnsField = new TField("labelColumns", TType.LIST, 6)
  val LabelColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  /**
   * Field 7 travels as a plain 32-bit integer.
   */
  val ExperimentRunIdField = new TField("experimentRunId", TType.I32, 7)
  val ExperimentRunIdFieldManifest = implicitly[Manifest[Int]]
  /**
   * The ENUM-typed header for field 8 is used for metadata and by getFieldBlob.
   */
  val ProblemTypeField = new TField("problemType", TType.ENUM, 8)
  /**
   * Same id 8 with wire type I32; writeProblemTypeField uses this header, and decode accepts
   * either I32 or ENUM for id 8.
   */
  val ProblemTypeFieldI32 = new TField("problemType", TType.I32, 8)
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
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      SpecField,
      false,
      false,
      SpecFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ModelField,
      false,
      false,
      ModelFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      FeatureColumnsField,
      false,
      false,
      FeatureColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      PredictionColumnsField,
      false,
      false,
      PredictionColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      LabelColumnsField,
      false,
      false,
      LabelColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ExperimentRunIdField,
      false,
      false,
      ExperimentRunIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ProblemTypeField,
      false,
      false,
      ProblemTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  /**
   * No struct-level annotations exist, so this is an empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Performs no checks, so write never rejects an instance because of missing or null fields.
   */
  def validate(_item: FitEvent): Unit = {
  }

  /**
   * Builds a copy whose nested structs have their own unknown-field blobs stripped by their
   * companions' withoutPassthroughFields, and whose own passthrough map is empty because the
   * eight-argument constructor is used. A null nested struct stays null.
   */
  def withoutPassthroughFields(original: FitEvent): FitEvent =
    new Immutable(
      df =
        {
          val field = original.df
          if (field ne null) DataFrame.withoutPassthroughFields(field) else null
        },
      spec =
        {
          val field = original.spec
          if (field ne null) TransformerSpec.withoutPassthroughFields(field) else null
        },
      model =
        {
          val field = original.model
          if (field ne null) Transformer.withoutPassthroughFields(field) else null
        },
      featureColumns =
        {
          val field = original.featureColumns
          // Identity map over the strings: the elements are carried over as they are, and only a
          // new sequence is produced.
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
      labelColumns =
        {
          val field = original.labelColumns
          field.map { field =>
            field
          }
        },
      experimentRunId = original.experimentRunId,
      problemType = original.problemType
    )

  /**
   * Delegates to the item's own write, so LazyImmutable instances can use their raw-bytes path
   * here too.
   */
  override def encode(_item: FitEvent, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads the struct like eagerDecode but also records the byte offsets it covered, so that the
   * result can later be written back as the original bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): FitEvent = {

    // Defaults for fields absent from the input: null for the three structs, empty sequences for
    // the lists, 0 for the run id and ProblemType.Undefined. These match what unsetField restores.
    var df: DataFrame = null
    var spec: TransformerSpec = null
    var model: Transformer = null
    var featureColumns: Seq[String] = Seq()
    var predictionColumns: Seq[String] = Seq()
    var labelColumns: Seq[String] = Seq()
    var experimentRunId: Int = 0
    var problemType: ProblemType = ProblemType.Undefined
    // Left null until the first unknown field arrives, so messages with only known ids never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the saved range starts at the struct's first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Each pass reads one field header. A STOP header ends the loop, and any other header is
    // dispatched by id and must be followed by readFieldEnd.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // A known id with an unexpected wire type raises TProtocolException naming the expected
        // and actual types instead of skipping the value.
        _field.id match {
          case 1 => { // df
            _field.`type` match {
              case TType.STRUCT => {
                df = readDfValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'df' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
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
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'spec' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // model
            _field.`type` match {
              case TType.STRUCT => {
                model = readModelValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'model' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // problemType
            _field.`type` match {
              // Both I32 and ENUM are accepted here because this codec writes the field as I32
              // while the field's metadata declares ENUM.
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into a TFieldBlob and kept by id, so they survive a
          // decode-and-write round trip. A repeated unknown id keeps the later blob, because the
          // map builder replaces earlier entries.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes the field just read; protocols that keep nesting state need this call paired with
        // each readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the range spans the whole struct including
    // its stop marker. For example, a start of 10 and an end of 58 later lets write copy 48 bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Picks lazy decoding only when the runtime protocol is a LazyTProtocol; every other protocol
   * goes through eagerDecode.
   */
  override def decode(_iprot: TProtocol): FitEvent =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and defaults as lazyDecode, but it records no offsets and builds a plain
   * Immutable, so a later write re-encodes every field.
   */
  private[this] def eagerDecode(_iprot: TProtocol): FitEvent = {
    var df: DataFrame = null
    var spec: TransformerSpec = null
    var model: Transformer = null
    var featureColumns: Seq[String] = Seq()
    var predictionColumns: Seq[String] = Seq()
    var labelColumns: Seq[String] = Seq()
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
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'df' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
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
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'spec' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // model
            _field.`type` match {
              case TType.STRUCT => {
                model = readModelValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'model' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // problemType
            _field.`type` match {
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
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

    // Unknown fields collected in the loop are attached here; with none, the shared empty map is
    // used.
    new Immutable(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * experimentRunId has no default even though earlier parameters do, so callers that rely on
   * those defaults must pass it by name. The result carries an empty passthrough map.
   */
  def apply(
    df: DataFrame,
    spec: TransformerSpec,
    model: Transformer,
    featureColumns: Seq[String] = Seq(),
    predictionColumns: Seq[String] = Seq(),
    labelColumns: Seq[String] = Seq(),
    experimentRunId: Int,
    problemType: ProblemType = ProblemType.Undefined
  ): FitEvent =
    new Immutable(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType
    )

  /**
   * Returns the instance itself as a Product8, so pattern matches extract the eight fields in
   * declaration order.
   */
  def unapply(_item: FitEvent): Option[scala.Product8[DataFrame, TransformerSpec, Transformer, Seq[String], Seq[String], Seq[String], Int, ProblemType]] = Some(_item)

  /**
   * Decoding of the nested struct is left entirely to DataFrame's codec.
   */
  @inline private def readDfValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  /**
   * Wraps a value in its field header and footer; the value helper alone is what getFieldBlob
   * uses, because a blob stores the header separately.
   */
  @inline private def writeDfField(df_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DfField)
    writeDfValue(df_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDfValue(df_item: DataFrame, _oprot: TProtocol): Unit = {
    df_item.write(_oprot)
  }

  @inline private def readSpecValue(_iprot: TProtocol): TransformerSpec = {
    TransformerSpec.decode(_iprot)
  }

  @inline private def writeSpecField(spec_item: TransformerSpec, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SpecField)
    writeSpecValue(spec_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSpecValue(spec_item: TransformerSpec, _oprot: TProtocol): Unit = {
    spec_item.write(_oprot)
  }

  @inline private def readModelValue(_iprot: TProtocol): Transformer = {
    Transformer.decode(_iprot)
  }

  @inline private def writeModelField(model_item: Transformer, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ModelField)
    writeModelValue(model_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeModelValue(model_item: Transformer, _oprot: TProtocol): Unit = {
    model_item.write(_oprot)
  }

  /**
   * A size of 0 returns Nil without allocating. Otherwise a buffer sized to the declared count is
   * filled by reading exactly that many strings; for example, a count of 3 reads three strings
   * with indexes 0 to 2. readListEnd must follow in both branches to keep the protocol aligned.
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

  @inline private def writeFeatureColumnsField(featureColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FeatureColumnsField)
    writeFeatureColumnsValue(featureColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The declared size is written first, and then exactly that many strings. IndexedSeq inputs are
   * walked by index; other sequences use foreach, because indexing a linked List would rescan it
   * from the head for every element.
   */
  @inline private def writeFeatureColumnsValue(featureColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, featureColumns_item.size))
    featureColumns_item match {
      case _: IndexedSeq[_] => {
        var _i = 0
        val _size = featureColumns_item.size
        while (_i < _size) {
          val featureColumns_item_element = featureColumns_item(_i)
          _oprot.writeString(featureColumns_item_element)
          _i += 1
        }
      }
      case _ => featureColumns_item.foreach { featureColumns_item_element =>
        _oprot.writeString(featureColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same reading rule as readFeatureColumnsValue: Nil for an empty list, otherwise a presized
   * buffer filled with the declared number of strings.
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

  @inline private def writePredictionColumnsField(predictionColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(PredictionColumnsField)
    writePredictionColumnsValue(predictionColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the size header and then each string, indexing only IndexedSeq inputs and using foreach
   * for the rest.
   */
  @inline private def writePredictionColumnsValue(predictionColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, predictionColumns_item.size))
    predictionColumns_item match {
      case _: IndexedSeq[_] => {
        var _i = 0
        val _size = predictionColumns_item.size
        while (_i < _size) {
          val predictionColumns_item_element = predictionColumns_item(_i)
          _oprot.writeString(predictionColumns_item_element)
          _i += 1
        }
      }
      case _ => predictionColumns_item.foreach { predictionColumns_item_element =>
        _oprot.writeString(predictionColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same reading rule as the other column lists, including the Nil shortcut when the declared
   * count is zero.
   */
  @inline private def readLabelColumnsValue(_iprot: TProtocol): Seq[String] = {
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

  @inline private def writeLabelColumnsField(labelColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LabelColumnsField)
    writeLabelColumnsValue(labelColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the size header followed by each label string, in the input's order.
   */
  @inline private def writeLabelColumnsValue(labelColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, labelColumns_item.size))
    labelColumns_item match {
      case _: IndexedSeq[_] => {
        var _i = 0
        val _size = labelColumns_item.size
        while (_i < _size) {
          val labelColumns_item_element = labelColumns_item(_i)
          _oprot.writeString(labelColumns_item_element)
          _i += 1
        }
      }
      case _ => labelColumns_item.foreach { labelColumns_item_element =>
        _oprot.writeString(labelColumns_item_element)
      }
    }
    _oprot.writeListEnd()
  }

  @inline private def readExperimentRunIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeExperimentRunIdField(experimentRunId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentRunIdField)
    writeExperimentRunIdValue(experimentRunId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExperimentRunIdValue(experimentRunId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(experimentRunId_item)
  }

  /**
   * The raw integer read from the wire is handed to ProblemType.getOrUnknown to obtain the value
   * stored in the field.
   */
  @inline private def readProblemTypeValue(_iprot: TProtocol): ProblemType = {
    ProblemType.getOrUnknown(_iprot.readI32())
  }

  /**
   * Uses the I32 header, so the field goes on the wire as an integer holding problemType.value.
   */
  @inline private def writeProblemTypeField(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProblemTypeFieldI32)
    writeProblemTypeValue(problemType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProblemTypeValue(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    _oprot.writeI32(problemType_item.value)
  }


  /**
   * Codec object that forwards encode, decode and metadata to FitEvent, so code that expects
   * Immutable's codec decodes the same way.
   */
  object Immutable extends ThriftStructCodec3[FitEvent] with Serializable {
    override def encode(_item: FitEvent, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): FitEvent = FitEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FitEvent] = FitEvent.metaData
  }

  /**
   * The default read-only implementation of FitEvent.  You typically should not need to
   * directly reference this class; instead, use the FitEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val df: DataFrame,
      val spec: TransformerSpec,
      val model: Transformer,
      val featureColumns: Seq[String],
      val predictionColumns: Seq[String],
      val labelColumns: Seq[String],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FitEvent {
    /**
     * Convenience constructor with the same defaults as apply, starting with no passthrough
     * fields.
     */
    def this(
      df: DataFrame,
      spec: TransformerSpec,
      model: Transformer,
      featureColumns: Seq[String] = Seq(),
      predictionColumns: Seq[String] = Seq(),
      labelColumns: Seq[String] = Seq(),
      experimentRunId: Int,
      problemType: ProblemType = ProblemType.Undefined
    ) = this(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      Map.empty
    )
  }

  /**
   * This Immutable variant is used when decoding a FitEvent from a LazyTProtocol.
   * Writing it back to a LazyTProtocol copies the original bytes unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val df: DataFrame,
      val spec: TransformerSpec,
      val model: Transformer,
      val featureColumns: Seq[String],
      val predictionColumns: Seq[String],
      val labelColumns: Seq[String],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends FitEvent {

    /**
     * The hash code is computed once and then cached.
     */
    override lazy val hashCode: Int = super.hashCode

    /**
     * When the output is a LazyTProtocol, the exact bytes decoded earlier are copied from the
     * saved buffer range without re-encoding the fields. Any other protocol falls back to the
     * normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  }

  /**
   * Delegates all field accessors to an underlying FitEvent.
   */
  trait Proxy extends FitEvent {
    /**
     * Implementors supply the wrapped event; every accessor below, including the passthrough map,
     * reads from it on each call.
     */
    protected def _underlying_FitEvent: FitEvent
    override def df: DataFrame = _underlying_FitEvent.df
    override def spec: TransformerSpec = _underlying_FitEvent.spec
    override def model: Transformer = _underlying_FitEvent.model
    override def featureColumns: Seq[String] = _underlying_FitEvent.featureColumns
    override def predictionColumns: Seq[String] = _underlying_FitEvent.predictionColumns
    override def labelColumns: Seq[String] = _underlying_FitEvent.labelColumns
    override def experimentRunId: Int = _underlying_FitEvent.experimentRunId
    override def problemType: ProblemType = _underlying_FitEvent.problemType
    override def _passthroughFields = _underlying_FitEvent._passthroughFields
  }
}

/**
 * Fields:
 *  - df
 *  - spec
 *  - model
 *  - featureColumns
 *  - predictionColumns
 *  - labelColumns
 *  - experimentRunId
 *  - problemType
 */
trait FitEvent
  extends ThriftStruct
  with scala.Product8[DataFrame, TransformerSpec, Transformer, Seq[String], Seq[String], Seq[String], Int, ProblemType]
  with java.io.Serializable
{
  import FitEvent._

  def df: DataFrame
  def spec: TransformerSpec
  def model: Transformer
  def featureColumns: Seq[String]
  def predictionColumns: Seq[String]
  def labelColumns: Seq[String]
  def experimentRunId: Int
  def problemType: ProblemType

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map gathered during
   * decoding or passed in.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product8 accessors mapping _1 to _8 onto the fields in id order; ScalaRunTime equality and
   * toString rely on the product view.
   */
  def _1: DataFrame = df
  def _2: TransformerSpec = spec
  def _3: Transformer = model
  def _4: Seq[String] = featureColumns
  def _5: Seq[String] = predictionColumns
  def _6: Seq[String] = labelColumns
  def _7: Int = experimentRunId
  def _8: ProblemType = problemType

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A blob stored in the passthrough map wins over a known field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Struct and list fields that are null yield None, but experimentRunId is an Int, so
              // id 7 always produces a blob.
              if (df ne null) {
                writeDfValue(df, _oprot)
                _root_.scala.Some(FitEvent.DfField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (spec ne null) {
                writeSpecValue(spec, _oprot)
                _root_.scala.Some(FitEvent.SpecField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (model ne null) {
                writeModelValue(model, _oprot)
                _root_.scala.Some(FitEvent.ModelField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (featureColumns ne null) {
                writeFeatureColumnsValue(featureColumns, _oprot)
                _root_.scala.Some(FitEvent.FeatureColumnsField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (predictionColumns ne null) {
                writePredictionColumnsValue(predictionColumns, _oprot)
                _root_.scala.Some(FitEvent.PredictionColumnsField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (labelColumns ne null) {
                writeLabelColumnsValue(labelColumns, _oprot)
                _root_.scala.Some(FitEvent.LabelColumnsField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              writeExperimentRunIdValue(experimentRunId, _oprot)
              _root_.scala.Some(FitEvent.ExperimentRunIdField)
            // Id 8 is serialized as an integer here, but the blob carries the ENUM-typed header.
            case 8 =>
              if (problemType ne null) {
                writeProblemTypeValue(problemType, _oprot)
                _root_.scala.Some(FitEvent.ProblemTypeField)
              } else {
                _root_.scala.None
              }
            // Ids outside 1 to 8 that are not in the passthrough map give None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Only the bytes actually written are copied, from index 0 up to the buffer's length,
            // because the backing array can be larger than the data.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): FitEvent = {
    // Starts from the current values, so only the field named by the blob changes; this instance
    // is left untouched and a new Immutable is returned.
    var df: DataFrame = this.df
    var spec: TransformerSpec = this.spec
    var model: Transformer = this.model
    var featureColumns: Seq[String] = this.featureColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var labelColumns: Seq[String] = this.labelColumns
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // _blob.read supplies a protocol positioned at the blob's encoded value, which the same read
      // helpers used by decode then consume.
      case 1 => df = readDfValue(_blob.read)
      case 2 => spec = readSpecValue(_blob.read)
      case 3 => model = readModelValue(_blob.read)
      case 4 => featureColumns = readFeatureColumnsValue(_blob.read)
      case 5 => predictionColumns = readPredictionColumnsValue(_blob.read)
      case 6 => labelColumns = readLabelColumnsValue(_blob.read)
      case 7 => experimentRunId = readExperimentRunIdValue(_blob.read)
      case 8 => problemType = readProblemTypeValue(_blob.read)
      // Unknown ids add or replace an entry in a new passthrough map.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value.  The field id is also
   * removed from the `_passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): FitEvent = {
    // Resets one known field to the value decode would give it if the field were absent: null, an
    // empty Seq, 0 or ProblemType.Undefined.
    var df: DataFrame = this.df
    var spec: TransformerSpec = this.spec
    var model: Transformer = this.model
    var featureColumns: Seq[String] = this.featureColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var labelColumns: Seq[String] = this.labelColumns
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType

    _fieldId match {
      case 1 => df = null
      case 2 => spec = null
      case 3 => model = null
      case 4 => featureColumns = Seq()
      case 5 => predictionColumns = Seq()
      case 6 => labelColumns = Seq()
      case 7 => experimentRunId = 0
      case 8 => problemType = ProblemType.Undefined
      // Unknown ids change no field, but the id is still removed from the passthrough map below.
      case _ =>
    }
    new Immutable(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthands that call unsetField with each field's id from 1 to 8.
   */
  def unsetDf: FitEvent = unsetField(1)

  def unsetSpec: FitEvent = unsetField(2)

  def unsetModel: FitEvent = unsetField(3)

  def unsetFeatureColumns: FitEvent = unsetField(4)

  def unsetPredictionColumns: FitEvent = unsetField(5)

  def unsetLabelColumns: FitEvent = unsetField(6)

  def unsetExperimentRunId: FitEvent = unsetField(7)

  def unsetProblemType: FitEvent = unsetField(8)


  /**
   * validate runs first. Fields are written in id order, and any null struct, list or enum field
   * is left out entirely, so a reader fills it with its default.
   */
  override def write(_oprot: TProtocol): Unit = {
    FitEvent.validate(this)
    _oprot.writeStructBegin(Struct)
    if (df ne null) writeDfField(df, _oprot)
    if (spec ne null) writeSpecField(spec, _oprot)
    if (model ne null) writeModelField(model, _oprot)
    if (featureColumns ne null) writeFeatureColumnsField(featureColumns, _oprot)
    if (predictionColumns ne null) writePredictionColumnsField(predictionColumns, _oprot)
    if (labelColumns ne null) writeLabelColumnsField(labelColumns, _oprot)
    // Written unconditionally, so 0 is sent as a real value rather than left out.
    writeExperimentRunIdField(experimentRunId, _oprot)
    if (problemType ne null) writeProblemTypeField(problemType, _oprot)
    // Unknown fields kept from decoding or setField are replayed after the known ones and before
    // the stop marker.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value, so copy(experimentRunId = 5) changes only that
   * field and keeps the passthrough map.
   */
  def copy(
    df: DataFrame = this.df,
    spec: TransformerSpec = this.spec,
    model: Transformer = this.model,
    featureColumns: Seq[String] = this.featureColumns,
    predictionColumns: Seq[String] = this.predictionColumns,
    labelColumns: Seq[String] = this.labelColumns,
    experimentRunId: Int = this.experimentRunId,
    problemType: ProblemType = this.problemType,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): FitEvent =
    new Immutable(
      df,
      spec,
      model,
      featureColumns,
      predictionColumns,
      labelColumns,
      experimentRunId,
      problemType,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[FitEvent]

  /**
   * ScalaRunTime._equals compares only the eight product elements, so the passthrough maps are
   * compared separately. Two events that differ only in unknown fields are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[FitEvent]._passthroughFields

  /**
   * Hashes only the product elements, so events that differ only in passthrough fields share a
   * hash code, which still agrees with equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 8

  /**
   * Indexes are zero-based while field ids start at 1: n = 6 returns experimentRunId, which is
   * field id 7. Any n outside 0 to 7 throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.df
    case 1 => this.spec
    case 2 => this.model
    case 3 => this.featureColumns
    case 4 => this.predictionColumns
    case 5 => this.labelColumns
    case 6 => this.experimentRunId
    case 7 => this.problemType
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by ScalaRunTime._toString, so the text starts with "FitEvent(" followed by the eight
   * elements.
   */
  override def productPrefix: String = "FitEvent"
}
