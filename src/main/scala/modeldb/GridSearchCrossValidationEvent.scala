/*
 * Models one grid-search cross-validation event as a Thrift struct and supplies its codec. The
 * struct has five fields: numFolds (id 1), bestFit (id 2), crossValidations (id 3),
 * experimentRunId (id 4) and problemType (id 5). The companion object holds the field descriptors
 * and small per-field read and write helpers, which every decode, write, blob and setField path
 * shares. decode reads fields in a loop until STOP and keeps any unknown field id as a passthrough
 * blob. A LazyTProtocol input also records the struct's byte range so it can be written back
 * unchanged. The trait adds write, copy, equality and blob-level get, set and unset, each
 * returning a new Immutable, and Proxy forwards every accessor to a wrapped instance.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.mutable.Builder
import scala.collection.mutable
import scala.runtime.ScalaRunTime

object GridSearchCrossValidationEvent extends ThriftStructCodec3[GridSearchCrossValidationEvent] with Serializable {
  /**
   * Decodes that meet no unknown field share this one empty map instead of building their own.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("GridSearchCrossValidationEvent")
  val NumFoldsField = new TField("numFolds", TType.I32, 1)
  val NumFoldsFieldManifest = implicitly[Manifest[Int]]
  val BestFitField = new TField("bestFit", TType.STRUCT, 2)
  val BestFitFieldManifest = implicitly[Manifest[FitEvent]]
  val CrossValidationsField = new TField("crossValidations", TType.LIST, 3)
  val CrossValidationsFieldManifest = implicitly[Manifest[Seq[CrossValidationEvent]]]
  val ExperimentRunIdField = new TField("experimentRunId", TType.I32, 4)
  val ExperimentRunIdFieldManifest = implicitly[Manifest[Int]]
  /**
   * The problemType descriptor is declared twice with the same id 5. This ENUM one is used by
   * fieldInfos and getFieldBlob, while the I32 one below is what writeProblemTypeField puts on the
   * wire.
   */
  val ProblemTypeField = new TField("problemType", TType.ENUM, 5)
  val ProblemTypeFieldI32 = new TField("problemType", TType.I32, 5)
  val ProblemTypeFieldManifest = implicitly[Manifest[modeldb.ProblemType]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NumFoldsField,
      false,
      false,
      NumFoldsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      BestFitField,
      false,
      false,
      BestFitFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      CrossValidationsField,
      false,
      false,
      CrossValidationsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[modeldb.CrossValidationEvent]]),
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
      ProblemTypeField,
      false,
      false,
      ProblemTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    )
  )

  /**
   * Struct-level annotations.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Has no checks, so write, which calls it first, accepts any combination of values, including a
   * null bestFit.
   */
  def validate(_item: GridSearchCrossValidationEvent): Unit = {
  }

  /**
   * Rebuilds the event with an empty passthrough map. It also strips the nested bestFit and each
   * crossValidations element through their own withoutPassthroughFields; a null bestFit stays
   * null.
   */
  def withoutPassthroughFields(original: GridSearchCrossValidationEvent): GridSearchCrossValidationEvent =
    new Immutable(
      numFolds = original.numFolds,
      bestFit = {
        val field = original.bestFit
        if (field ne null) FitEvent.withoutPassthroughFields(field) else null
      },
      crossValidations =
        {
          val field = original.crossValidations
          field.map { field =>
            CrossValidationEvent.withoutPassthroughFields(field)
          }
        },
      experimentRunId = original.experimentRunId,
      problemType = original.problemType
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable still takes its raw-byte path here.
   */
  override def encode(_item: GridSearchCrossValidationEvent, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it records the protocol offset before readStructBegin and
   * after readStructEnd. The bytes between those two offsets are the whole encoded struct, which
   * LazyImmutable can copy back verbatim.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): GridSearchCrossValidationEvent = {

    // Any field missing from the input keeps these defaults (0, null, empty Seq, 0, Undefined),
    // the same values unsetField restores.
    var numFolds: Int = 0
    var bestFit: FitEvent = null
    var crossValidations: Seq[CrossValidationEvent] = Seq()
    var experimentRunId: Int = 0
    var problemType: ProblemType = ProblemType.Undefined
    // Stays null unless an unknown field id is seen, so the common case allocates no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP marks the end of the struct; it carries no payload, so readFieldEnd is skipped for
      // it.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // A known id read more than once simply overwrites the variable, so the last value on
          // the wire wins.
          case 1 => { //NumFolds
            _field.`type` match {
              case TType.I32 => {
                numFolds = readNumFoldsValue(_iprot)
              }
              // A known id arriving with the wrong wire type is not skipped: decoding fails with a
              // TProtocolException naming the expected and actual types.
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'numFolds' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { //BestFit
            _field.`type` match {
              case TType.STRUCT => {
                bestFit = readBestFitValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'bestFit' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { //CrossValidations
            _field.`type` match {
              case TType.LIST => {
                crossValidations = readCrossValidationsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'crossValidations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { //ExperimentRunId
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
          case 5 => { //ProblemType
            _field.`type` match {
              // Both I32 and ENUM are accepted, because writeProblemTypeField sends the I32
              // descriptor even though the field is declared as ENUM.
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
          // An unknown id is read whole as a TFieldBlob so it can be written back later. If the
          // same unknown id repeats, the later blob replaces the earlier one in the map.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is taken after readStructEnd, so the saved range also covers the STOP byte.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the lazy path only when the protocol is a LazyTProtocol, since only that one exposes
   * offset and buffer.
   */
  override def decode(_iprot: TProtocol): GridSearchCrossValidationEvent =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads the same fields and passthrough blobs as lazyDecode but keeps no byte range, returning a
   * plain Immutable.
   */
  private[this] def eagerDecode(_iprot: TProtocol): GridSearchCrossValidationEvent = {
    var numFolds: Int = 0
    var bestFit: FitEvent = null
    var crossValidations: Seq[CrossValidationEvent] = Seq()
    var experimentRunId: Int = 0
    var problemType: ProblemType = ProblemType.Undefined
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { //NumFolds
            _field.`type` match {
              case TType.I32 => {
                numFolds = readNumFoldsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'numFolds' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { //BestFit
            _field.`type` match {
              case TType.STRUCT => {
                bestFit = readBestFitValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'bestFit' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { //CrossValidations
            _field.`type` match {
              case TType.LIST => {
                crossValidations = readCrossValidationsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'crossValidations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { //ExperimentRunId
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
          case 5 => { //ProblemType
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
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. crossValidations and problemType have defaults,
   * but because they sit between required parameters, named arguments are needed to leave them
   * out.
   */
  def apply(
    numFolds: Int,
    bestFit: FitEvent,
    crossValidations: Seq[CrossValidationEvent] = Seq(),
    experimentRunId: Int,
    problemType: ProblemType = ProblemType.Undefined
  ): GridSearchCrossValidationEvent =
    new Immutable(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType
    )

  /**
   * Returns the event itself as the Product5, so pattern matching binds _1 to _5; passthrough
   * fields are not extracted.
   */
  def unapply(_item: GridSearchCrossValidationEvent): Option[scala.Product5[Int, FitEvent, Seq[CrossValidationEvent], Int, ProblemType]] = Some(_item)

  @inline private def readNumFoldsValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeNumFoldsField(numFolds_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NumFoldsField)
    writeNumFoldsValue(numFolds_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNumFoldsValue(numFolds_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(numFolds_item)
  }

  @inline private def readBestFitValue(_iprot: TProtocol): FitEvent = {
    FitEvent.decode(_iprot)
  }

  @inline private def writeBestFitField(bestFit_item: FitEvent, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(BestFitField)
    writeBestFitValue(bestFit_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBestFitValue(bestFit_item: FitEvent, _oprot: TProtocol): Unit = {
    bestFit_item.write(_oprot)
  }

  /**
   * Reads the list header and then decodes exactly that many CrossValidationEvent structs in
   * order. A declared size of 3, for example, means three decode calls into a buffer presized to
   * 3. An empty list still consumes readListEnd and returns Nil.
   */
  @inline private def readCrossValidationsValue(_iprot: TProtocol): Seq[CrossValidationEvent] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[CrossValidationEvent](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          CrossValidationEvent.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeCrossValidationsField(crossValidations_item: Seq[CrossValidationEvent], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(CrossValidationsField)
    writeCrossValidationsValue(crossValidations_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeCrossValidationsValue(crossValidations_item: Seq[CrossValidationEvent], _oprot: TProtocol): Unit = {
    // The list header records element type STRUCT and the element count, taken before any element
    // is written.
    _oprot.writeListBegin(new TList(TType.STRUCT, crossValidations_item.size))
    // IndexedSeq gets an index loop because apply(i) is constant-time there, while other sequences
    // such as List use foreach to avoid linear lookups.
    crossValidations_item match {
      case crossValidations_item: IndexedSeq[_] =>
        var _i = 0
        val _size = crossValidations_item.size
        while (_i < _size) {
          val crossValidations_item_element = crossValidations_item(_i)
          crossValidations_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        crossValidations_item.foreach { crossValidations_item_element =>
          crossValidations_item_element.write(_oprot)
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

  @inline private def readProblemTypeValue(_iprot: TProtocol): ProblemType = {
    // Reads the raw i32 and passes it to ProblemType.getOrUnknown to get the enum value.
    ProblemType.getOrUnknown(_iprot.readI32())
  }

  @inline private def writeProblemTypeField(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    // Uses the I32 descriptor, so the field header on the wire says I32 and not ENUM; the readers
    // above accept either.
    _oprot.writeFieldBegin(ProblemTypeFieldI32)
    writeProblemTypeValue(problemType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProblemTypeValue(problemType_item: ProblemType, _oprot: TProtocol): Unit = {
    // Only the enum's numeric value is sent; the reader maps it back through getOrUnknown.
    _oprot.writeI32(problemType_item.value)
  }

  /**
   * Lets Immutable act as a codec too, with each operation forwarded to the companion object.
   */
  object Immutable extends ThriftStructCodec3[GridSearchCrossValidationEvent] with Serializable {
    override def encode(_item: GridSearchCrossValidationEvent, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): GridSearchCrossValidationEvent = GridSearchCrossValidationEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[GridSearchCrossValidationEvent] = GridSearchCrossValidationEvent.metaData
  }

  /**
   * The default read-only implementation of GridSearchCrossValidationEvent.  You typically should not need to
   * directly reference this class; instead, use the GridSearchCrossValidationEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val numFolds: Int,
      val bestFit: FitEvent,
      val crossValidations: Seq[CrossValidationEvent],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends GridSearchCrossValidationEvent {
    /**
     * Convenience constructor for instances built in code, which always start with an empty
     * passthrough map.
     */
    def this(
      numFolds: Int,
      bestFit: FitEvent,
      crossValidations: Seq[CrossValidationEvent] = Seq(),
      experimentRunId: Int,
      problemType: ProblemType = ProblemType.Undefined
    ) = this(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the encoded bytes it was decoded from, so that it can be
   * written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val numFolds: Int,
      val bestFit: FitEvent,
      val crossValidations: Seq[CrossValidationEvent],
      val experimentRunId: Int,
      val problemType: ProblemType,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends GridSearchCrossValidationEvent {

    /**
     * On a LazyTProtocol it copies the saved byte range, so a struct decoded from bytes 10 to 58
     * is written as those 48 bytes unchanged. Any other protocol gets the normal field-by-field
     * write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The fields never change, so the product hash is computed once on first use and then reused.
     */
    override lazy val hashCode: Int = {
      ScalaRunTime._hashCode(this)
    }

  }

  /**
   * This Proxy trait allows you to extend the GridSearchCrossValidationEvent trait with additional state or
   * behavior and implement the read-only methods from GridSearchCrossValidationEvent using an underlying
   * instance.
   */
  trait Proxy extends GridSearchCrossValidationEvent {
    /**
     * Implementors supply the wrapped instance; every accessor below reads from it.
     */
    protected def _underlying_GridSearchCrossValidationEvent: GridSearchCrossValidationEvent
    override def numFolds: Int = _underlying_GridSearchCrossValidationEvent.numFolds
    override def bestFit: FitEvent = _underlying_GridSearchCrossValidationEvent.bestFit
    override def crossValidations: Seq[CrossValidationEvent] = _underlying_GridSearchCrossValidationEvent.crossValidations
    override def experimentRunId: Int = _underlying_GridSearchCrossValidationEvent.experimentRunId
    override def problemType: ProblemType = _underlying_GridSearchCrossValidationEvent.problemType
    /**
     * Passthrough fields are forwarded too, so writing a Proxy also writes the wrapped instance's
     * unknown fields.
     */
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_GridSearchCrossValidationEvent._passthroughFields
  }
}

/**
 * Defines the read-only view shared by Immutable, LazyImmutable and Proxy. Serialization, blob
 * access and copying are all built on the five abstract accessors.
 */
trait GridSearchCrossValidationEvent
  extends ThriftStruct
  with scala.Product5[Int, FitEvent, Seq[CrossValidationEvent], Int, ProblemType]
  with java.io.Serializable
{
  import GridSearchCrossValidationEvent._

  def numFolds: Int
  def bestFit: FitEvent
  def crossValidations: Seq[CrossValidationEvent]
  def experimentRunId: Int
  def problemType: ProblemType

  /**
   * Empty by default; Immutable and LazyImmutable override it with the unknown fields kept from
   * decoding or from setField.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * The Product5 members map one-to-one to field ids 1 to 5. ScalaRunTime equality, hashing and
   * toString all rely on them.
   */
  def _1: Int = numFolds
  def _2: FitEvent = bestFit
  def _3: Seq[CrossValidationEvent] = crossValidations
  def _4: Int = experimentRunId
  def _5: ProblemType = problemType

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so nothing is allocated when a passthrough entry is returned or when the id
    // yields None.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id is returned as-is, ahead of any encoding of a known field.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // numFolds and experimentRunId are primitives, so they are always encoded, even when
              // 0.
              writeNumFoldsValue(numFolds, _oprot)
              _root_.scala.Some(GridSearchCrossValidationEvent.NumFoldsField)
            case 2 =>
              // A null reference field produces None instead of an empty blob.
              if (bestFit ne null) {
                writeBestFitValue(bestFit, _oprot)
                _root_.scala.Some(GridSearchCrossValidationEvent.BestFitField)
              }
              else _root_.scala.None
            case 3 =>
              if (crossValidations ne null) {
                writeCrossValidationsValue(crossValidations, _oprot)
                _root_.scala.Some(GridSearchCrossValidationEvent.CrossValidationsField)
              }
              else _root_.scala.None
            case 4 =>
              writeExperimentRunIdValue(experimentRunId, _oprot)
              _root_.scala.Some(GridSearchCrossValidationEvent.ExperimentRunIdField)
            case 5 =>
              if (problemType ne null) {
                writeProblemTypeValue(problemType, _oprot)
                // The blob is tagged with the ENUM descriptor, while its bytes hold the i32 value
                // from writeProblemTypeValue.
                _root_.scala.Some(GridSearchCrossValidationEvent.ProblemTypeField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Only the bytes actually written are copied, because the buffer's backing array can
            // be longer than its content, starting at 32 bytes.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(new TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting field is set.  Otherwise, the field is
   * added to the passthrough fields collection for later access and/or serialization.
   */
  def setField(_blob: TFieldBlob): GridSearchCrossValidationEvent = {
    // Starts from the current values and replaces just the one field named by the blob id. Known
    // ids are decoded from the blob's bytes with the same helpers decode uses, and a new Immutable
    // is returned while this instance stays unchanged.
    var numFolds: Int = this.numFolds
    var bestFit: FitEvent = this.bestFit
    var crossValidations: Seq[CrossValidationEvent] = this.crossValidations
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => numFolds = readNumFoldsValue(_blob.read)
      case 2 => bestFit = readBestFitValue(_blob.read)
      case 3 => crossValidations = readCrossValidationsValue(_blob.read)
      case 4 => experimentRunId = readExperimentRunIdValue(_blob.read)
      case 5 => problemType = readProblemTypeValue(_blob.read)
      // An unknown id is stored as the blob itself, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): GridSearchCrossValidationEvent = {
    // Known ids fall back to the same defaults decode uses. For example, unsetField(2) sets
    // bestFit to null, so a later write leaves field 2 out.
    var numFolds: Int = this.numFolds
    var bestFit: FitEvent = this.bestFit
    var crossValidations: Seq[CrossValidationEvent] = this.crossValidations
    var experimentRunId: Int = this.experimentRunId
    var problemType: ProblemType = this.problemType

    _fieldId match {
      case 1 => numFolds = 0
      case 2 => bestFit = null
      case 3 => crossValidations = Seq()
      case 4 => experimentRunId = 0
      case 5 => problemType = ProblemType.Undefined
      case _ =>
    }
    // The id is removed from the passthrough map for every id, known or not; for a known id this
    // does nothing unless copy placed one there.
    new Immutable(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the numFolds field of this struct.
   */
  def unsetNumFolds: GridSearchCrossValidationEvent = unsetField(1)

  /**
   * Unsets the bestFit field of this struct.
   */
  def unsetBestFit: GridSearchCrossValidationEvent = unsetField(2)

  /**
   * Unsets the crossValidations field of this struct.
   */
  def unsetCrossValidations: GridSearchCrossValidationEvent = unsetField(3)

  /**
   * Unsets the experimentRunId field of this struct.
   */
  def unsetExperimentRunId: GridSearchCrossValidationEvent = unsetField(4)

  /**
   * Unsets the problemType field of this struct.
   */
  def unsetProblemType: GridSearchCrossValidationEvent = unsetField(5)


  /**
   * Steps run in this order: validate, struct header, known fields in id order with null
   * references skipped, then passthrough blobs, then STOP. STOP has to come last because readers
   * end the struct when they see it.
   */
  override def write(_oprot: TProtocol): Unit = {
    GridSearchCrossValidationEvent.validate(this)
    _oprot.writeStructBegin(Struct)
    writeNumFoldsField(numFolds, _oprot)
    if (bestFit ne null) writeBestFitField(bestFit, _oprot)
    if (crossValidations ne null) writeCrossValidationsField(crossValidations, _oprot)
    writeExperimentRunIdField(experimentRunId, _oprot)
    if (problemType ne null) writeProblemTypeField(problemType, _oprot)

    // Passthrough blobs are written in the map's iteration order, not sorted by id.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, passthrough fields included, so copy(numFolds =
   * 5) changes only numFolds.
   */
  def copy(
    numFolds: Int = this.numFolds,
    bestFit: FitEvent = this.bestFit,
    crossValidations: Seq[CrossValidationEvent] = this.crossValidations,
    experimentRunId: Int = this.experimentRunId,
    problemType: ProblemType = this.problemType,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): GridSearchCrossValidationEvent =
    new Immutable(
      numFolds,
      bestFit,
      crossValidations,
      experimentRunId,
      problemType,
      _passthroughFields
    )

  /**
   * Accepts any implementation of the trait, so an Immutable, a LazyImmutable and a Proxy holding
   * equal values can compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[GridSearchCrossValidationEvent]

  /**
   * Compares the five product elements through ScalaRunTime and then the passthrough maps, so two
   * events differing only in unknown fields are unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[GridSearchCrossValidationEvent]._passthroughFields

  /**
   * The hash covers only the five product elements. Equal events still share a hash, since
   * equality also requires the product elements to match.
   */
  override def hashCode(): Int = ScalaRunTime._hashCode(this)

  override def toString(): String = ScalaRunTime._toString(this)


  override def productArity: Int = 5

  /**
   * Indexes are zero-based, unlike the Thrift ids: index 0 is field id 1 (numFolds) and index 4 is
   * field id 5 (problemType).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.numFolds
    case 1 => this.bestFit
    case 2 => this.crossValidations
    case 3 => this.experimentRunId
    case 4 => this.problemType
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by ScalaRunTime._toString as the name in front of the field list.
   */
  override def productPrefix: String = "GridSearchCrossValidationEvent"

}
