/*
 * Reads and writes a Thrift struct of fifteen fields: four integer ids, a data frame and a
 * transformer spec as nested structs, a problem-type enum, three string lists, a
 * string-to-(int-to-double) metrics map, annotations, two strings and an optional linear-model
 * struct. The companion object is the codec, and decode chooses between two paths. For a
 * LazyTProtocol it keeps only byte offsets for the two strings and can copy the original bytes
 * back out. For any other protocol it reads every value at once. Both paths keep fields with
 * unknown ids as passthrough blobs, which write emits again after the known fields. The trait
 * supplies accessors, write, equality and the copy, setField and unsetField methods, and each of
 * these builds a new Immutable from the private per-field read and write helpers.
 */
package modeldb

import java.util.Arrays
import scala.collection.mutable
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

object ModelResponse extends ThriftStructCodec3[ModelResponse] with Serializable {
  /**
   * Shared empty map that both decode paths hand over when no unknown field appeared, so no
   * builder result is built in the common case.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin; its name is what a protocol may record for the
   * struct.
   */
  val Struct = new TStruct("ModelResponse")
  /**
   * Each TField pairs a field name with its wire type and numeric id; ids 1 to 15 are exactly the
   * cases matched by decode, getFieldBlob, setField and unsetField.
   */
  val IdField = new TField("id", TType.I32, 1)
  /**
   * The Manifest values give the runtime element types that the fieldInfos metadata list hands to
   * ThriftStructFieldInfo.
   */
  val IdFieldManifest = implicitly[Manifest[Int]]
  val ExperimentRunIdField = new TField("experimentRunId", TType.I32, 2)
  val ExperimentRunIdFieldManifest = implicitly[Manifest[Int]]
  val ExperimentIdField = new TField("experimentId", TType.I32, 3)
  val ExperimentIdFieldManifest = implicitly[Manifest[Int]]
  val ProjectIdField = new TField("projectId", TType.I32, 4)
  val ProjectIdFieldManifest = implicitly[Manifest[Int]]
  val TrainingDataFrameField = new TField("trainingDataFrame", TType.STRUCT, 5)
  val TrainingDataFrameFieldManifest = implicitly[Manifest[DataFrame]]
  val SpecificationField = new TField("specification", TType.STRUCT, 6)
  val SpecificationFieldManifest = implicitly[Manifest[TransformerSpec]]
  /**
   * The ENUM descriptor is used in fieldInfos and in blobs from getFieldBlob, while
   * writeProblemTypeField uses the I32 descriptor on the next line; decode accepts either wire
   * type for id 7.
   */
  val ProblemTypeField = new TField("problemType", TType.ENUM, 7)
  val ProblemTypeFieldI32 = new TField("problemType", TType.I32, 7)
  val ProblemTypeFieldManifest = implicitly[Manifest[ProblemType]]
  val FeatureColumnsField = new TField("featureColumns", TType.LIST, 8)
  val FeatureColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val LabelColumnsField = new TField("labelColumns", TType.LIST, 9)
  val LabelColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val PredictionColumnsField = new TField("predictionColumns", TType.LIST, 10)
  val PredictionColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val MetricsField = new TField("metrics", TType.MAP, 11)
  /**
   * The metrics type is a two-level map: outer string keys, each mapping to an inner map from int
   * keys to double values.
   */
  val MetricsFieldManifest = implicitly[Manifest[collection.Map[String, collection.Map[Int, Double]]]]
  val AnnotationsField = new TField("annotations", TType.LIST, 12)
  val AnnotationsFieldManifest = implicitly[Manifest[Seq[String]]]
  val ShaField = new TField("sha", TType.STRING, 13)
  val ShaFieldManifest = implicitly[Manifest[String]]
  val FilepathField = new TField("filepath", TType.STRING, 14)
  val FilepathFieldManifest = implicitly[Manifest[String]]
  /**
   * In fieldInfos only this field is flagged optional, which matches its Option type; every other
   * field is required-or-default and carries a plain value or null.
   */
  val LinearModelDataField = new TField("linearModelData", TType.STRUCT, 15)
  val LinearModelDataFieldManifest = implicitly[Manifest[LinearModel]]
  
  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      IdField,
      false,
      false,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ExperimentRunIdField,
      false,
      false,
      ExperimentRunIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ExperimentIdField,
      false,
      false,
      ExperimentIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ProjectIdField,
      false,
      false,
      ProjectIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      TrainingDataFrameField,
      false,
      false,
      TrainingDataFrameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      SpecificationField,
      false,
      false,
      SpecificationFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ProblemTypeField,
      false,
      false,
      ProblemTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      FeatureColumnsField,
      false,
      false,
      FeatureColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      LabelColumnsField,
      false,
      false,
      LabelColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      PredictionColumnsField,
      false,
      false,
      PredictionColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      MetricsField,
      false,
      false,
      MetricsFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[collection.Map[Int, Double]]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      AnnotationsField,
      false,
      false,
      AnnotationsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ShaField,
      false,
      false,
      ShaFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      FilepathField,
      false,
      false,
      FilepathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      LinearModelDataField,
      true,
      false,
      LinearModelDataFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    )
  )

  /**
   * No struct-level annotations are declared, so the metadata exposes an empty map.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ModelResponse): Unit = {
  }

  /**
   * Returns a copy of the given ModelResponse with any passthrough fields
   * removed, to avoid retention.
   */
  def withoutPassthroughFields(original: ModelResponse): ModelResponse =
    // Builds a fresh Immutable through the auxiliary constructor, which sets the passthrough map
    // to empty, and strips passthrough fields from nested structs as well.
    new Immutable(
      id = original.id,
      experimentRunId = original.experimentRunId,
      experimentId = original.experimentId,
      projectId = original.projectId,
      trainingDataFrame = {
        // A null struct stays null rather than being recursed into; the decode paths leave this
        // field null when it is absent from the input.
        val field = original.trainingDataFrame
        if (field ne null) DataFrame.withoutPassthroughFields(field) else null
      },
      specification = {
        val field = original.specification
        if (field ne null) TransformerSpec.withoutPassthroughFields(field) else null
      },
      problemType = original.problemType,
      featureColumns =
        {
          val field = original.featureColumns
          // The identity map builds a new sequence holding the same strings, so the copy does not
          // share the original collection object; it expects a non-null sequence, which decode
          // guarantees by defaulting to an empty Seq.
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
      predictionColumns =
        {
          val field = original.predictionColumns
          field.map { field =>
            field
          }
        },
      metrics =
        {
          val field = original.metrics
          // Rebuilds the two-level metrics map entry by entry, copying each inner int-to-double
          // map as well as the outer one.
          field.map { case (fieldKey, fieldValue) =>
            (fieldKey, {
              val field = fieldValue
              field.map { case (fieldKey, fieldValue) =>
                (fieldKey, fieldValue)
              }
            })
          }
        },
      annotations =
        {
          val field = original.annotations
          field.map { field =>
            field
          }
        },
      sha = original.sha,
      filepath = original.filepath,
      linearModelData =     {
        val field = original.linearModelData
        // Option.map leaves None as None and strips passthrough fields only from a present linear
        // model.
        field.map { field => LinearModel.withoutPassthroughFields(field) }
      }
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable can take its raw byte-copy path
   * instead of re-encoding every field.
   */
  override def encode(_item: ModelResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads one struct from a LazyTProtocol in a single forward pass. Numbers, lists, maps and
   * nested structs are decoded now, but the two strings are only skipped over and their offsets
   * remembered. The result keeps the protocol, its buffer and the struct's byte range, so the
   * strings can be decoded on first access and the whole struct can be copied out unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ModelResponse = {

    // These starting values are what an absent field ends up as: 0 for ints, null for structs and
    // the enum, empty collections for lists and metrics, and None for linearModelData.
    var id: Int = 0
    var experimentRunId: Int = 0
    var experimentId: Int = 0
    var projectId: Int = 0
    var trainingDataFrame: DataFrame = null
    var specification: TransformerSpec = null
    var problemType: ProblemType = null
    var featureColumns: Seq[String] = Seq[String]()
    var labelColumns: Seq[String] = Seq[String]()
    var predictionColumns: Seq[String] = Seq[String]()
    var metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = scala.collection.Map[String, scala.collection.Map[Int, Double]]()
    var annotations: Seq[String] = Seq[String]()
    // -1 marks a string field that never appeared; LazyImmutable turns -1 into null on access,
    // matching the null that eagerDecode leaves for an absent string.
    var shaOffset: Int = -1
    var filepathOffset: Int = -1
    var linearModelData: _root_.scala.Option[LinearModel] = _root_.scala.None
    // Stays null until the first unknown field id appears, so structs with only known fields
    // allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the captured byte range covers the whole struct, from its
    // begin marker to its stop marker, for later raw copying.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Fields may arrive in any order; the loop stops only at the STOP marker, and a repeated id
    // simply overwrites the earlier value.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Dispatch on the numeric field id; names on the wire play no part in matching.
        _field.id match {
          case 1 => { // id
            _field.`type` match {
              // Only the declared wire type is accepted; any other type throws TProtocolException
              // naming the expected and actual types, and the rest of the struct is not read.
              case TType.I32 => {
                id = readIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // experimentId
            _field.`type` match {
              case TType.I32 => {
                experimentId = readExperimentIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // projectId
            _field.`type` match {
              case TType.I32 => {
                projectId = readProjectIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projectId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // trainingDataFrame
            _field.`type` match {
              case TType.STRUCT => {
                trainingDataFrame = readTrainingDataFrameValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'trainingDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // specification
            _field.`type` match {
              case TType.STRUCT => {
                specification = readSpecificationValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'specification' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 7 => { // problemType
            _field.`type` match {
              // Both I32 and ENUM are accepted because write emits this field under the I32
              // descriptor; the error message still names ENUM as the expected type.
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 8 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 9 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 10 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 11 => { // metrics
            _field.`type` match {
              case TType.MAP => {
                metrics = readMetricsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'metrics' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 12 => { // annotations
            _field.`type` match {
              case TType.LIST => {
                annotations = readAnnotationsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'annotations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 13 => { // sha
            _field.`type` match {
              case TType.STRING => {
                // offsetSkipString records where the string starts in the buffer and moves past it
                // without building a String; the actual decoding waits until the sha accessor is
                // first read.
                shaOffset = _iprot.offsetSkipString
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'sha' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 14 => { // filepath
            _field.`type` match {
              case TType.STRING => {
                // Same deferral as sha: only the offset is kept and the filepath text is decoded
                // lazily from the buffer.
                filepathOffset = _iprot.offsetSkipString
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 15 => { // linearModelData
            _field.`type` match {
              case TType.STRUCT => {
                // The single optional field, so its presence is kept as Some rather than as a
                // non-null value.
                linearModelData = _root_.scala.Some(readLinearModelDataValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'linearModelData' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // An unknown id is kept whole as a TFieldBlob, holding the field header and raw value,
          // so write can emit it again; if the same unknown id occurs twice, the later blob
          // replaces the earlier one in the map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Each field, whether known or passthrough, is closed before the next header is read,
        // keeping the protocol's nesting in step.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The offset read after readStructEnd marks the end of the struct, so for example a start of
    // 10 and an end of 58 give 48 raw bytes that write can copy verbatim.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      shaOffset,
      filepathOffset,
      linearModelData,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the offset-keeping path; every other protocol gets full eager decoding.
   * Both return a ModelResponse with the same observable values.
   */
  override def decode(_iprot: TProtocol): ModelResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but sha and filepath are read into Strings right away and the
   * result is a plain Immutable with no link to the input buffer.
   */
  private[this] def eagerDecode(_iprot: TProtocol): ModelResponse = {
    var id: Int = 0
    var experimentRunId: Int = 0
    var experimentId: Int = 0
    var projectId: Int = 0
    var trainingDataFrame: DataFrame = null
    var specification: TransformerSpec = null
    var problemType: ProblemType = null
    var featureColumns: Seq[String] = Seq[String]()
    var labelColumns: Seq[String] = Seq[String]()
    var predictionColumns: Seq[String] = Seq[String]()
    var metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = scala.collection.Map[String, scala.collection.Map[Int, Double]]()
    var annotations: Seq[String] = Seq[String]()
    // Absent strings stay null, and write later skips null strings, so an absent field stays
    // absent on re-encoding.
    var sha: String = null
    var filepath: String = null
    var linearModelData: _root_.scala.Option[LinearModel] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // id
            _field.`type` match {
              case TType.I32 => {
                id = readIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // experimentRunId
            _field.`type` match {
              case TType.I32 => {
                experimentRunId = readExperimentRunIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // experimentId
            _field.`type` match {
              case TType.I32 => {
                experimentId = readExperimentIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // projectId
            _field.`type` match {
              case TType.I32 => {
                projectId = readProjectIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projectId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // trainingDataFrame
            _field.`type` match {
              case TType.STRUCT => {
                trainingDataFrame = readTrainingDataFrameValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'trainingDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // specification
            _field.`type` match {
              case TType.STRUCT => {
                specification = readSpecificationValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'specification' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 7 => { // problemType
            _field.`type` match {
              case TType.I32 | TType.ENUM => {
                problemType = readProblemTypeValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'problemType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 8 => { // featureColumns
            _field.`type` match {
              case TType.LIST => {
                featureColumns = readFeatureColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 9 => { // labelColumns
            _field.`type` match {
              case TType.LIST => {
                labelColumns = readLabelColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'labelColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 10 => { // predictionColumns
            _field.`type` match {
              case TType.LIST => {
                predictionColumns = readPredictionColumnsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'predictionColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 11 => { // metrics
            _field.`type` match {
              case TType.MAP => {
                metrics = readMetricsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'metrics' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 12 => { // annotations
            _field.`type` match {
              case TType.LIST => {
                annotations = readAnnotationsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'annotations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 13 => { // sha
            _field.`type` match {
              case TType.STRING => {
                sha = readShaValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'sha' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 14 => { // filepath
            _field.`type` match {
              case TType.STRING => {
                filepath = readFilepathValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 15 => { // linearModelData
            _field.`type` match {
              case TType.STRUCT => {
                linearModelData = _root_.scala.Some(readLinearModelDataValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'linearModelData' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Uses the primary constructor so that unknown fields collected during the loop travel with
    // the new instance.
    new Immutable(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with no passthrough fields. The collection fields and linearModelData have
   * defaults, but sha and filepath do not, so callers must always supply them, by name when
   * skipping the defaulted parameters before them.
   */
  def apply(
    id: Int,
    experimentRunId: Int,
    experimentId: Int,
    projectId: Int,
    trainingDataFrame: DataFrame,
    specification: TransformerSpec,
    problemType: ProblemType,
    featureColumns: Seq[String] = Seq[String](),
    labelColumns: Seq[String] = Seq[String](),
    predictionColumns: Seq[String] = Seq[String](),
    metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = scala.collection.Map[String, scala.collection.Map[Int, Double]](),
    annotations: Seq[String] = Seq[String](),
    sha: String,
    filepath: String,
    linearModelData: _root_.scala.Option[LinearModel] = _root_.scala.None
  ): ModelResponse =
    new Immutable(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData
    )

  /**
   * Always succeeds: the instance itself is the Product15, so pattern matching destructures it
   * through _1 to _15.
   */
  def unapply(_item: ModelResponse): _root_.scala.Option[scala.Product15[Int, Int, Int, Int, DataFrame, TransformerSpec, ProblemType, Seq[String], Seq[String], Seq[String], collection.Map[String, collection.Map[Int, Double]], Seq[String], String, String, Option[LinearModel]]] = _root_.scala.Some(_item)


  /**
   * Each field has three helpers: read*Value decodes just the payload, write*Value encodes just
   * the payload, and write*Field wraps the payload in field begin and end markers. getFieldBlob
   * uses the Value form because the blob stores its TField separately.
   */
  @inline private def readIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeIdField(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeIdValue(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(id_item)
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

  @inline private def readExperimentIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeExperimentIdField(experimentId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentIdField)
    writeExperimentIdValue(experimentId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExperimentIdValue(experimentId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(experimentId_item)
  }

  @inline private def readProjectIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeProjectIdField(projectId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProjectIdField)
    writeProjectIdValue(projectId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProjectIdValue(projectId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(projectId_item)
  }

  /**
   * Nested structs are read through their own codec's decode, so the same protocol instance
   * carries on through the nested bytes.
   */
  @inline private def readTrainingDataFrameValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  @inline private def writeTrainingDataFrameField(trainingDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TrainingDataFrameField)
    writeTrainingDataFrameValue(trainingDataFrame_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTrainingDataFrameValue(trainingDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    trainingDataFrame_item.write(_oprot)
  }

  @inline private def readSpecificationValue(_iprot: TProtocol): TransformerSpec = {
    TransformerSpec.decode(_iprot)
  }

  @inline private def writeSpecificationField(specification_item: TransformerSpec, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SpecificationField)
    writeSpecificationValue(specification_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSpecificationValue(specification_item: TransformerSpec, _oprot: TProtocol): Unit = {
    specification_item.write(_oprot)
  }

  /**
   * The enum travels as a plain i32 on the wire and is turned back into a ProblemType by
   * ProblemType.getOrUnknown.
   */
  @inline private def readProblemTypeValue(_iprot: TProtocol): ProblemType = {
    ProblemType.getOrUnknown(_iprot.readI32())
  }

  /**
   * Writes under the I32 descriptor, which is why both decode paths accept I32 as well as ENUM for
   * id 7.
   */
  @inline private def writeProblemTypeField(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProblemTypeFieldI32)
    writeProblemTypeValue(problemType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProblemTypeValue(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    // Only the enum's integer value is written; the enum object itself is not serialized.
    _oprot.writeI32(problemType_item.value)
  }

  /**
   * An empty list returns Nil with no buffer allocated; otherwise the buffer is pre-sized to the
   * declared count and exactly that many strings are read, so a header of size 3 leads to three
   * readString calls before readListEnd.
   */
  @inline private def readFeatureColumnsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[String](_list.size)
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
   * The list header carries the element type and count up front. An IndexedSeq is walked by index,
   * and any other Seq by foreach so that a linked list is not indexed repeatedly. Both write the
   * elements in sequence order.
   */
  @inline private def writeFeatureColumnsValue(featureColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, featureColumns_item.size))
    featureColumns_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = featureColumns_item.size
        while (_i < _size) {
          _oprot.writeString(featureColumns_item(_i))
          _i += 1
        }
      case _ =>
        featureColumns_item.foreach { featureColumns_item_element =>
          _oprot.writeString(featureColumns_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same read pattern as the feature columns: Nil for an empty list, otherwise a pre-sized buffer
   * filled with the declared number of strings.
   */
  @inline private def readLabelColumnsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[String](_list.size)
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
   * Same write pattern as the feature columns, with the label columns as the elements.
   */
  @inline private def writeLabelColumnsValue(labelColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, labelColumns_item.size))
    labelColumns_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = labelColumns_item.size
        while (_i < _size) {
          _oprot.writeString(labelColumns_item(_i))
          _i += 1
        }
      case _ =>
        labelColumns_item.foreach { labelColumns_item_element =>
          _oprot.writeString(labelColumns_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads the prediction column list in the same way as the other string lists.
   */
  @inline private def readPredictionColumnsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[String](_list.size)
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
   * Writes the prediction columns with the same indexed-or-foreach choice as the other lists.
   */
  @inline private def writePredictionColumnsValue(predictionColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, predictionColumns_item.size))
    predictionColumns_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = predictionColumns_item.size
        while (_i < _size) {
          _oprot.writeString(predictionColumns_item(_i))
          _i += 1
        }
      case _ =>
        predictionColumns_item.foreach { predictionColumns_item_element =>
          _oprot.writeString(predictionColumns_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads the two-level metrics map: each outer entry is a string key followed by a complete inner
   * map of int keys to double values. For example, {"auc" -> {0 -> 0.91}} reads as outer size 1,
   * the key "auc", inner size 1, then 0 and 0.91. A repeated key overwrites the earlier entry, and
   * an empty map at either level returns an empty map without building a HashMap.
   */
  @inline private def readMetricsValue(_iprot: TProtocol): scala.collection.Map[String, scala.collection.Map[Int, Double]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, scala.collection.Map[Int, Double]]
    } else {
      val _rv = new mutable.HashMap[String, scala.collection.Map[Int, Double]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          _iprot.readString()
        }
        val _value = {
          // The inner block declares its own _map, _rv and _i, which shadow the outer ones only
          // inside this block, so the outer loop counter is left untouched.
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            scala.collection.Map.empty[Int, Double]
          } else {
            val _rv = new mutable.HashMap[Int, Double]
            var _i = 0
            while (_i < _map.size) {
              val _key = {
                _iprot.readI32()
              }
              val _value = {
                _iprot.readDouble()
              }
              // Inner entries go into a mutable HashMap, so the order of inner entries is not
              // kept.
              _rv(_key) = _value
              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeMetricsField(metrics_item: scala.collection.Map[String, scala.collection.Map[Int, Double]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MetricsField)
    writeMetricsValue(metrics_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMetricsValue(metrics_item: scala.collection.Map[String, scala.collection.Map[Int, Double]], _oprot: TProtocol): Unit = {
    // The outer header declares STRING keys and MAP values with the outer count. Each inner map
    // then gets its own I32/DOUBLE header with its own count, and the two counts must match the
    // number of entries written after them.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.MAP, metrics_item.size))
    metrics_item.foreach { case (metrics_item_key, metrics_item_value) =>
      _oprot.writeString(metrics_item_key)
      _oprot.writeMapBegin(new TMap(TType.I32, TType.DOUBLE, metrics_item_value.size))
      metrics_item_value.foreach { case (metrics_item_value_key, metrics_item_value_value) =>
        _oprot.writeI32(metrics_item_value_key)
        _oprot.writeDouble(metrics_item_value_value)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Annotations are read like the other string lists, as Nil when empty or as a pre-sized
   * ArrayBuffer.
   */
  @inline private def readAnnotationsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[String](_list.size)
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

  @inline private def writeAnnotationsField(annotations_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AnnotationsField)
    writeAnnotationsValue(annotations_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the annotations with the same header-then-elements scheme as the other string lists.
   */
  @inline private def writeAnnotationsValue(annotations_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, annotations_item.size))
    annotations_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = annotations_item.size
        while (_i < _size) {
          _oprot.writeString(annotations_item(_i))
          _i += 1
        }
      case _ =>
        annotations_item.foreach { annotations_item_element =>
          _oprot.writeString(annotations_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Used by eagerDecode and setField; lazyDecode does not read this string at all and keeps only
   * its offset.
   */
  @inline private def readShaValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeShaField(sha_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ShaField)
    writeShaValue(sha_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeShaValue(sha_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(sha_item)
  }

  /**
   * Eager read of filepath, matching the deferred decode that LazyImmutable does from the stored
   * offset.
   */
  @inline private def readFilepathValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeFilepathField(filepath_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FilepathField)
    writeFilepathValue(filepath_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFilepathValue(filepath_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(filepath_item)
  }

  /**
   * Decodes the optional linear model through its own codec; callers wrap the result in Some.
   */
  @inline private def readLinearModelDataValue(_iprot: TProtocol): LinearModel = {
    LinearModel.decode(_iprot)
  }

  @inline private def writeLinearModelDataField(linearModelData_item: LinearModel, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LinearModelDataField)
    writeLinearModelDataValue(linearModelData_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLinearModelDataValue(linearModelData_item: LinearModel, _oprot: TProtocol): Unit = {
    linearModelData_item.write(_oprot)
  }


  /**
   * Codec object for the Immutable class that hands every operation to ModelResponse, so both
   * codecs decode to the same lazy-or-eager choice and share the same metadata.
   */
  object Immutable extends ThriftStructCodec3[ModelResponse] with Serializable {
    override def encode(_item: ModelResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ModelResponse = ModelResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ModelResponse] = ModelResponse.metaData
  }

  /**
   * The default read-only implementation of ModelResponse.  You typically should not need to
   * directly reference this class; instead, use the ModelResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Int,
      val experimentRunId: Int,
      val experimentId: Int,
      val projectId: Int,
      val trainingDataFrame: DataFrame,
      val specification: TransformerSpec,
      val problemType: ProblemType,
      val featureColumns: Seq[String],
      val labelColumns: Seq[String],
      val predictionColumns: Seq[String],
      val metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]],
      val annotations: Seq[String],
      val sha: String,
      val filepath: String,
      val linearModelData: _root_.scala.Option[LinearModel],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ModelResponse {
    /**
     * Auxiliary constructor with the same defaults as apply, filling the passthrough map with
     * Map.empty.
     */
    def this(
      id: Int,
      experimentRunId: Int,
      experimentId: Int,
      projectId: Int,
      trainingDataFrame: DataFrame,
      specification: TransformerSpec,
      problemType: ProblemType,
      featureColumns: Seq[String] = Seq[String](),
      labelColumns: Seq[String] = Seq[String](),
      predictionColumns: Seq[String] = Seq[String](),
      metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = scala.collection.Map[String, scala.collection.Map[Int, Double]](),
      annotations: Seq[String] = Seq[String](),
      sha: String,
      filepath: String,
      linearModelData: _root_.scala.Option[LinearModel] = _root_.scala.None
    ) = this(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the ModelResponse trait with additional state or
   * behavior and implement the read-only methods from ModelResponse using an underlying
   * instance.
   */
  trait Proxy extends ModelResponse {
    /**
     * Each accessor, including _passthroughFields, reads from this instance, so write,
     * getFieldBlob, setField and equality inherited from the trait all see the underlying values.
     */
    protected def _underlying_ModelResponse: ModelResponse
    override def id: Int = _underlying_ModelResponse.id
    override def experimentRunId: Int = _underlying_ModelResponse.experimentRunId
    override def experimentId: Int = _underlying_ModelResponse.experimentId
    override def projectId: Int = _underlying_ModelResponse.projectId
    override def trainingDataFrame: DataFrame = _underlying_ModelResponse.trainingDataFrame
    override def specification: TransformerSpec = _underlying_ModelResponse.specification
    override def problemType: ProblemType = _underlying_ModelResponse.problemType
    override def featureColumns: Seq[String] = _underlying_ModelResponse.featureColumns
    override def labelColumns: Seq[String] = _underlying_ModelResponse.labelColumns
    override def predictionColumns: Seq[String] = _underlying_ModelResponse.predictionColumns
    override def metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = _underlying_ModelResponse.metrics
    override def annotations: Seq[String] = _underlying_ModelResponse.annotations
    override def sha: String = _underlying_ModelResponse.sha
    override def filepath: String = _underlying_ModelResponse.filepath
    override def linearModelData: _root_.scala.Option[LinearModel] = _underlying_ModelResponse.linearModelData
    override def _passthroughFields = _underlying_ModelResponse._passthroughFields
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
      val id: Int,
      val experimentRunId: Int,
      val experimentId: Int,
      val projectId: Int,
      val trainingDataFrame: DataFrame,
      val specification: TransformerSpec,
      val problemType: ProblemType,
      val featureColumns: Seq[String],
      val labelColumns: Seq[String],
      val predictionColumns: Seq[String],
      val metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]],
      val annotations: Seq[String],
      shaOffset: Int,
      filepathOffset: Int,
      val linearModelData: _root_.scala.Option[LinearModel],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ModelResponse {

    /**
     * When writing to a LazyTProtocol, the exact input bytes from start to end offset are copied
     * out, including passthrough fields and field order, with no re-encoding. Because the instance
     * never changes, those bytes still match its values, as long as the shared buffer is not
     * overwritten while the instance is alive. Any other protocol falls back to the field-by-field
     * write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and cached after that; an offset of -1 means
     * the field was absent and yields null, just as eagerDecode leaves it.
     */
    lazy val sha: String =       if (shaOffset == -1)
        null
      else {
        _proto.decodeString(_buf, shaOffset)
      }
    /**
     * Same lazy, cached decode as sha, reading the filepath text from its recorded offset.
     */
    lazy val filepath: String =       if (filepathOffset == -1)
        null
      else {
        _proto.decodeString(_buf, filepathOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Shared interface for the Immutable, lazy and Proxy forms. Its Product15 view, _1 to _15 in
 * field-id order, drives equality, hashing and toString, and the methods below serialize, inspect
 * and rebuild instances without changing this one.
 */
trait ModelResponse
  extends ThriftStruct
  with scala.Product15[Int, Int, Int, Int, DataFrame, TransformerSpec, ProblemType, Seq[String], Seq[String], Seq[String], collection.Map[String, collection.Map[Int, Double]], Seq[String], String, String, Option[LinearModel]]
  with java.io.Serializable
{
  import ModelResponse._

  def id: Int
  def experimentRunId: Int
  def experimentId: Int
  def projectId: Int
  def trainingDataFrame: DataFrame
  def specification: TransformerSpec
  def problemType: ProblemType
  def featureColumns: Seq[String]
  def labelColumns: Seq[String]
  def predictionColumns: Seq[String]
  def metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]]
  def annotations: Seq[String]
  def sha: String
  def filepath: String
  def linearModelData: _root_.scala.Option[LinearModel]

  /**
   * Default for implementations with no unknown fields; the Immutable and lazy classes override it
   * with the map collected by decode or setField.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Tuple-style projections in field-id order; _1 is id (field 1) and _15 is linearModelData
   * (field 15).
   */
  def _1: Int = id
  def _2: Int = experimentRunId
  def _3: Int = experimentId
  def _4: Int = projectId
  def _5: DataFrame = trainingDataFrame
  def _6: TransformerSpec = specification
  def _7: ProblemType = problemType
  def _8: Seq[String] = featureColumns
  def _9: Seq[String] = labelColumns
  def _10: Seq[String] = predictionColumns
  def _11: collection.Map[String, collection.Map[Int, Double]] = metrics
  def _12: Seq[String] = annotations
  def _13: String = sha
  def _14: String = filepath
  def _15: Option[LinearModel] = linearModelData

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol. If the specified field
   * is present in the passthrough map, that value is returned. Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are created only when a known field is actually
    // encoded, not when a passthrough blob or None is returned.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A blob stored in the passthrough map under this id is returned as-is before any known-field
    // encoding is tried.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            // The integer ids have no presence check, so ids 1 to 4 always produce a blob, even
            // for a value of 0.
            case 1 =>
              writeIdValue(id, _oprot)
              _root_.scala.Some(ModelResponse.IdField)
            case 2 =>
              writeExperimentRunIdValue(experimentRunId, _oprot)
              _root_.scala.Some(ModelResponse.ExperimentRunIdField)
            case 3 =>
              writeExperimentIdValue(experimentId, _oprot)
              _root_.scala.Some(ModelResponse.ExperimentIdField)
            case 4 =>
              writeProjectIdValue(projectId, _oprot)
              _root_.scala.Some(ModelResponse.ProjectIdField)
            case 5 =>
              // Reference fields yield None when null, mirroring write, which also skips null
              // fields.
              if (trainingDataFrame ne null) {
                writeTrainingDataFrameValue(trainingDataFrame, _oprot)
                _root_.scala.Some(ModelResponse.TrainingDataFrameField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (specification ne null) {
                writeSpecificationValue(specification, _oprot)
                _root_.scala.Some(ModelResponse.SpecificationField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              if (problemType ne null) {
                writeProblemTypeValue(problemType, _oprot)
                // The blob carries the ENUM descriptor, while write uses the I32 descriptor for
                // this same field.
                _root_.scala.Some(ModelResponse.ProblemTypeField)
              } else {
                _root_.scala.None
              }
            case 8 =>
              if (featureColumns ne null) {
                writeFeatureColumnsValue(featureColumns, _oprot)
                _root_.scala.Some(ModelResponse.FeatureColumnsField)
              } else {
                _root_.scala.None
              }
            case 9 =>
              if (labelColumns ne null) {
                writeLabelColumnsValue(labelColumns, _oprot)
                _root_.scala.Some(ModelResponse.LabelColumnsField)
              } else {
                _root_.scala.None
              }
            case 10 =>
              if (predictionColumns ne null) {
                writePredictionColumnsValue(predictionColumns, _oprot)
                _root_.scala.Some(ModelResponse.PredictionColumnsField)
              } else {
                _root_.scala.None
              }
            case 11 =>
              if (metrics ne null) {
                writeMetricsValue(metrics, _oprot)
                _root_.scala.Some(ModelResponse.MetricsField)
              } else {
                _root_.scala.None
              }
            case 12 =>
              if (annotations ne null) {
                writeAnnotationsValue(annotations, _oprot)
                _root_.scala.Some(ModelResponse.AnnotationsField)
              } else {
                _root_.scala.None
              }
            case 13 =>
              if (sha ne null) {
                writeShaValue(sha, _oprot)
                _root_.scala.Some(ModelResponse.ShaField)
              } else {
                _root_.scala.None
              }
            case 14 =>
              if (filepath ne null) {
                writeFilepathValue(filepath, _oprot)
                _root_.scala.Some(ModelResponse.FilepathField)
              } else {
                _root_.scala.None
              }
            case 15 =>
              // linearModelData yields a blob only when it is Some; None is treated as unset.
              if (linearModelData.isDefined) {
                writeLinearModelDataValue(linearModelData.get, _oprot)
                _root_.scala.Some(ModelResponse.LinearModelDataField)
              } else {
                _root_.scala.None
              }
            // An id that is neither known nor stored as passthrough has nothing to encode.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Only the bytes actually written, from 0 to length, are copied, because the memory
            // buffer's backing array can be longer than its contents.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None => _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob. If the field is a known
   * field, the blob is decoded and the field is set to the decoded value. If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): ModelResponse = {
    // Starts from a snapshot of every current value, replaces the one field named by the blob's
    // id, and returns a new Immutable; this instance is never changed, and a lazy instance becomes
    // an eager Immutable.
    var id: Int = this.id
    var experimentRunId: Int = this.experimentRunId
    var experimentId: Int = this.experimentId
    var projectId: Int = this.projectId
    var trainingDataFrame: DataFrame = this.trainingDataFrame
    var specification: TransformerSpec = this.specification
    var problemType: ProblemType = this.problemType
    var featureColumns: Seq[String] = this.featureColumns
    var labelColumns: Seq[String] = this.labelColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = this.metrics
    var annotations: Seq[String] = this.annotations
    var sha: String = this.sha
    var filepath: String = this.filepath
    var linearModelData: _root_.scala.Option[LinearModel] = this.linearModelData
    var _passthroughFields = this._passthroughFields
    // The blob's read gives a protocol over its own stored bytes, so the same read*Value helpers
    // used by decode parse the new value.
    _blob.id match {
      case 1 => id = readIdValue(_blob.read)
      case 2 => experimentRunId = readExperimentRunIdValue(_blob.read)
      case 3 => experimentId = readExperimentIdValue(_blob.read)
      case 4 => projectId = readProjectIdValue(_blob.read)
      case 5 => trainingDataFrame = readTrainingDataFrameValue(_blob.read)
      case 6 => specification = readSpecificationValue(_blob.read)
      case 7 => problemType = readProblemTypeValue(_blob.read)
      case 8 => featureColumns = readFeatureColumnsValue(_blob.read)
      case 9 => labelColumns = readLabelColumnsValue(_blob.read)
      case 10 => predictionColumns = readPredictionColumnsValue(_blob.read)
      case 11 => metrics = readMetricsValue(_blob.read)
      case 12 => annotations = readAnnotationsValue(_blob.read)
      case 13 => sha = readShaValue(_blob.read)
      case 14 => filepath = readFilepathValue(_blob.read)
      // Setting this field always makes it present, wrapped in Some.
      case 15 => linearModelData = _root_.scala.Some(readLinearModelDataValue(_blob.read))
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None. Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ModelResponse = {
    // Copies every current value into a local; unsetField resets only the one field named by the
    // id.
    var id: Int = this.id
    var experimentRunId: Int = this.experimentRunId
    var experimentId: Int = this.experimentId
    var projectId: Int = this.projectId
    var trainingDataFrame: DataFrame = this.trainingDataFrame
    var specification: TransformerSpec = this.specification
    var problemType: ProblemType = this.problemType
    var featureColumns: Seq[String] = this.featureColumns
    var labelColumns: Seq[String] = this.labelColumns
    var predictionColumns: Seq[String] = this.predictionColumns
    var metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = this.metrics
    var annotations: Seq[String] = this.annotations
    var sha: String = this.sha
    var filepath: String = this.filepath
    var linearModelData: _root_.scala.Option[LinearModel] = this.linearModelData

    _fieldId match {
      // Reset values match decode's defaults for an absent field: 0 for ints, null for structs,
      // the enum and strings, empty collections, and None.
      case 1 => id = 0
      case 2 => experimentRunId = 0
      case 3 => experimentId = 0
      case 4 => projectId = 0
      case 5 => trainingDataFrame = null
      case 6 => specification = null
      case 7 => problemType = null
      case 8 => featureColumns = Seq[String]()
      case 9 => labelColumns = Seq[String]()
      case 10 => predictionColumns = Seq[String]()
      case 11 => metrics = scala.collection.Map[String, scala.collection.Map[Int, Double]]()
      case 12 => annotations = Seq[String]()
      case 13 => sha = null
      case 14 => filepath = null
      case 15 => linearModelData = _root_.scala.None
      case _ => // unknown field
    }
    // The id is removed from the passthrough map whether or not it is a known field; removing an
    // id that is not present leaves the map the same.
    new Immutable(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthands that pass each field's fixed id to unsetField.
   */
  def unsetId: ModelResponse = unsetField(1)

  def unsetExperimentRunId: ModelResponse = unsetField(2)

  def unsetExperimentId: ModelResponse = unsetField(3)

  def unsetProjectId: ModelResponse = unsetField(4)

  def unsetTrainingDataFrame: ModelResponse = unsetField(5)

  def unsetSpecification: ModelResponse = unsetField(6)

  def unsetProblemType: ModelResponse = unsetField(7)

  def unsetFeatureColumns: ModelResponse = unsetField(8)

  def unsetLabelColumns: ModelResponse = unsetField(9)

  def unsetPredictionColumns: ModelResponse = unsetField(10)

  def unsetMetrics: ModelResponse = unsetField(11)

  def unsetAnnotations: ModelResponse = unsetField(12)

  def unsetSha: ModelResponse = unsetField(13)

  def unsetFilepath: ModelResponse = unsetField(14)

  def unsetLinearModelData: ModelResponse = unsetField(15)


  /**
   * Known fields are written in ascending id order, then every passthrough blob, then the stop
   * marker. The four ints are always written, reference fields only when non-null, and
   * linearModelData only when defined. Empty lists and maps are still written, because they are
   * non-null.
   */
  override def write(_oprot: TProtocol): Unit = {
    // The validate body is empty, so nothing is checked before encoding starts.
    ModelResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    writeExperimentRunIdField(experimentRunId, _oprot)
    writeExperimentIdField(experimentId, _oprot)
    writeProjectIdField(projectId, _oprot)
    if (trainingDataFrame ne null) writeTrainingDataFrameField(trainingDataFrame, _oprot)
    if (specification ne null) writeSpecificationField(specification, _oprot)
    if (problemType ne null) writeProblemTypeField(problemType, _oprot)
    if (featureColumns ne null) writeFeatureColumnsField(featureColumns, _oprot)
    if (labelColumns ne null) writeLabelColumnsField(labelColumns, _oprot)
    if (predictionColumns ne null) writePredictionColumnsField(predictionColumns, _oprot)
    if (metrics ne null) writeMetricsField(metrics, _oprot)
    if (annotations ne null) writeAnnotationsField(annotations, _oprot)
    if (sha ne null) writeShaField(sha, _oprot)
    if (filepath ne null) writeFilepathField(filepath, _oprot)
    if (linearModelData.isDefined) writeLinearModelDataField(linearModelData.get, _oprot)
    // Passthrough blobs are written in the map's iteration order, each with its own stored field
    // header.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, including the passthrough map, so copy(sha =
   * "x") changes only sha and keeps any unknown fields.
   */
  def copy(
    id: Int = this.id,
    experimentRunId: Int = this.experimentRunId,
    experimentId: Int = this.experimentId,
    projectId: Int = this.projectId,
    trainingDataFrame: DataFrame = this.trainingDataFrame,
    specification: TransformerSpec = this.specification,
    problemType: ProblemType = this.problemType,
    featureColumns: Seq[String] = this.featureColumns,
    labelColumns: Seq[String] = this.labelColumns,
    predictionColumns: Seq[String] = this.predictionColumns,
    metrics: scala.collection.Map[String, scala.collection.Map[Int, Double]] = this.metrics,
    annotations: Seq[String] = this.annotations,
    sha: String = this.sha,
    filepath: String = this.filepath,
    linearModelData: _root_.scala.Option[LinearModel] = this.linearModelData,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): ModelResponse =
    new Immutable(
      id,
      experimentRunId,
      experimentId,
      projectId,
      trainingDataFrame,
      specification,
      problemType,
      featureColumns,
      labelColumns,
      predictionColumns,
      metrics,
      annotations,
      sha,
      filepath,
      linearModelData,
      _passthroughFields
    )

  /**
   * Any ModelResponse implementation can compare equal to any other, so a lazy instance equals an
   * Immutable holding the same values.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ModelResponse]

  /**
   * Equal means the same fifteen product elements in order and the same passthrough map. Reading
   * sha or filepath here forces lazy decoding on a LazyImmutable.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[ModelResponse]._passthroughFields

  /**
   * The hash covers only the fifteen product elements. Two instances that differ only in
   * passthrough fields therefore share a hash while still being unequal, which keeps equal values
   * hashing alike.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Matches the fifteen cases in productElement and the Product15 type parameters.
   */
  override def productArity: Int = 15

  /**
   * Indexes run from zero, one below the _N accessors and field ids, so productElement(0) is id
   * (field 1) and productElement(14) is linearModelData (field 15).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.experimentRunId
    case 2 => this.experimentId
    case 3 => this.projectId
    case 4 => this.trainingDataFrame
    case 5 => this.specification
    case 6 => this.problemType
    case 7 => this.featureColumns
    case 8 => this.labelColumns
    case 9 => this.predictionColumns
    case 10 => this.metrics
    case 11 => this.annotations
    case 12 => this.sha
    case 13 => this.filepath
    case 14 => this.linearModelData
    // Any index outside 0 to 14 throws, with the offending index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used by ScalaRunTime._toString, so an instance prints as ModelResponse(...) followed by its
   * fifteen elements in order.
   */
  override def productPrefix: String = "ModelResponse"
}
