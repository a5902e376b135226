/*
 * Defines a four-field Thrift struct (ids 1 to 4: two ints, one nested struct, one list of
 * structs) and a companion object that acts as its codec. decode reads fields in a loop until STOP
 * and picks one of two paths: a lazy path that also keeps the struct's byte range, so writing to
 * another LazyTProtocol copies those bytes unchanged, and an eager path that builds a plain
 * Immutable. Field ids with no matching case are kept as raw blobs in _passthroughFields and are
 * written back out after the known fields. The small read and write helpers are shared by decode,
 * write, getFieldBlob and setField. Every change (setField, unsetField, copy) returns a new
 * Immutable and leaves the receiver unchanged.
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
import scala.collection.Map


object GridSearchCrossValidationEventResponse extends ThriftStructCodec3[GridSearchCrossValidationEventResponse] with Serializable {
  /**
   * One shared empty map, used whenever decoding saw no unknown field ids, so the common case
   * allocates no builder.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("GridSearchCrossValidationEventResponse")
  /**
   * The ids 1 to 4 given here must match the literal ids matched in decode, getFieldBlob, setField
   * and unsetField; changing one without the others breaks round trips.
   */
  val GscveIdField = new TField("gscveId", TType.I32, 1)
  val GscveIdFieldManifest = implicitly[Manifest[Int]]
  val EventIdField = new TField("eventId", TType.I32, 2)
  val EventIdFieldManifest = implicitly[Manifest[Int]]
  val FitEventResponseField = new TField("fitEventResponse", TType.STRUCT, 3)
  val FitEventResponseFieldManifest = implicitly[Manifest[FitEventResponse]]
  val CrossValidationEventResponsesField = new TField("crossValidationEventResponses", TType.LIST, 4)
  val CrossValidationEventResponsesFieldManifest = implicitly[Manifest[Seq[CrossValidationEventResponse]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      GscveIdField,
      false,
      false,
      GscveIdFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      EventIdField,
      false,
      false,
      EventIdFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      FitEventResponseField,
      false,
      false,
      FitEventResponseFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      CrossValidationEventResponsesField,
      false,
      false,
      CrossValidationEventResponsesFieldManifest,
      None,
      Some(implicitly[Manifest[CrossValidationEventResponse]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  /**
   * This struct carries no annotations, so the map is empty.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: GridSearchCrossValidationEventResponse): Unit = {
  }

  /**
   * Builds a copy with unknown-id blobs removed at every level, by recursing into the nested
   * struct and into each list element. The four-argument Immutable constructor supplies the empty
   * passthrough map for the top level.
   */
  def withoutPassthroughFields(original: GridSearchCrossValidationEventResponse): GridSearchCrossValidationEventResponse =
    new Immutable(
      gscveId =
        original.gscveId,
      eventId =
        original.eventId,
      fitEventResponse =
        {
          val field = original.fitEventResponse
          // The nested struct may be absent, and absence is stored as null, so it stays null
          // instead of being passed to the nested stripper.
          if (field ne null) FitEventResponse.withoutPassthroughFields(field) else null
        },
      crossValidationEventResponses =
        {
          val field = original.crossValidationEventResponses
          // Each element is stripped on its own, and the list keeps its order and length.
          field.map { field => CrossValidationEventResponse.withoutPassthroughFields(field) }
        }
    )

  /**
   * Delegates to the struct's own write, so field order, null skipping and passthrough output are
   * decided there.
   */
  override def encode(_item: GridSearchCrossValidationEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes like eagerDecode, but also records the struct's start and end offsets in the protocol
   * buffer, so LazyImmutable.write can later copy those bytes as they are.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): GridSearchCrossValidationEventResponse = {

    // These are the values a field keeps when the message omits it: 0 for the ints, null for the
    // struct, an empty Seq for the list. A message holding only field 2 = 7 decodes to gscveId 0,
    // eventId 7.
    var gscveId: Int = 0
    var eventId: Int = 0
    var fitEventResponse: FitEventResponse = null
    var crossValidationEventResponses: Seq[CrossValidationEventResponse] = Seq[CrossValidationEventResponse]()
    // Stays null until the first unknown field id is seen, so messages with only known fields
    // build no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null

    var _done = false
    // Taken before readStructBegin so that the saved byte range covers the whole struct, including
    // its framing.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // When a known id appears twice, the later value overwrites the earlier one, because each case
    // simply reassigns its var.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP marks the end of the struct's fields; it has no readFieldEnd to pair with.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // A known id sent with a different wire type throws instead of being skipped, so a
          // schema mismatch fails the whole decode.
          case 1 => { /* gscveId */
            _field.`type` match {
              case TType.I32 => {
                gscveId = readGscveIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'gscveId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* eventId */
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* fitEventResponse */
            _field.`type` match {
              case TType.STRUCT => {
                fitEventResponse = readFitEventResponseValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'fitEventResponse' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* crossValidationEventResponses */
            _field.`type` match {
              case TType.LIST => {
                crossValidationEventResponses = readCrossValidationEventResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'crossValidationEventResponses' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any other id is read in full as a blob, which keeps the stream positioned correctly
          // and keeps the data for writing back. A repeated unknown id keeps its last value, since
          // the map builder replaces earlier keys.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes each field after its value is read, matching the writeFieldBegin and
        // writeFieldEnd pairs in the write helpers.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The offset read here, after readStructEnd, is the end of the byte range; its length is end
    // minus start.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The lazy path runs only when the protocol is a LazyTProtocol, because only that type exposes
   * offset and buffer; every other protocol takes the eager path.
   */
  override def decode(_iprot: TProtocol): GridSearchCrossValidationEventResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * The same field loop as lazyDecode, without tracking offsets, and it returns a plain Immutable.
   */
  private[this] def eagerDecode(_iprot: TProtocol): GridSearchCrossValidationEventResponse = {
    var gscveId: Int = 0
    var eventId: Int = 0
    var fitEventResponse: FitEventResponse = null
    var crossValidationEventResponses: Seq[CrossValidationEventResponse] = Seq[CrossValidationEventResponse]()
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* gscveId */
            _field.`type` match {
              case TType.I32 => {
                gscveId = readGscveIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'gscveId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* eventId */
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* fitEventResponse */
            _field.`type` match {
              case TType.STRUCT => {
                fitEventResponse = readFitEventResponseValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'fitEventResponse' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* crossValidationEventResponses */
            _field.`type` match {
              case TType.LIST => {
                crossValidationEventResponses = readCrossValidationEventResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'crossValidationEventResponses' (expected=%s, actual=%s).".format(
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

    // Unknown ids collected above go into the fifth argument, so a later write emits them again.
    new Immutable(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields; leaving out the list gives an empty Seq, the
   * same default decode uses.
   */
  def apply(
    gscveId: Int,
    eventId: Int,
    fitEventResponse: FitEventResponse,
    crossValidationEventResponses: Seq[CrossValidationEventResponse] = Seq[CrossValidationEventResponse]()
  ): GridSearchCrossValidationEventResponse =
    new Immutable(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses
    )

  /**
   * The struct is itself a Product4, so wrapping it in Some is the whole extractor; elements come
   * from _1 to _4.
   */
  def unapply(_item: GridSearchCrossValidationEventResponse): _root_.scala.Option[_root_.scala.Product4[Int, Int, FitEventResponse, Seq[CrossValidationEventResponse]]] =
    _root_.scala.Some(_item)


  /**
   * Ints need no null check; these helpers are the single place where each field meets the
   * protocol.
   */
  @inline private def readGscveIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Writes the field header with id and type, then the value, then closes the field; getFieldBlob
   * calls only the value half, since a blob stores its header on its own.
   */
  @inline private def writeGscveIdField(gscveId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(GscveIdField)
    writeGscveIdValue(gscveId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeGscveIdValue(gscveId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(gscveId_item)
  }

  @inline private def readEventIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeEventIdField(eventId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(EventIdField)
    writeEventIdValue(eventId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeEventIdValue(eventId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(eventId_item)
  }

  /**
   * The nested struct is decoded through its own codec, which may itself take the lazy path.
   */
  @inline private def readFitEventResponseValue(_iprot: TProtocol): FitEventResponse = {
    FitEventResponse.decode(_iprot)
  }

  @inline private def writeFitEventResponseField(fitEventResponse_item: FitEventResponse, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FitEventResponseField)
    writeFitEventResponseValue(fitEventResponse_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFitEventResponseValue(fitEventResponse_item: FitEventResponse, _oprot: TProtocol): Unit = {
    fitEventResponse_item.write(_oprot)
  }

  /**
   * Reads the list header, then exactly that many struct elements in order. A header of size 3
   * yields an ArrayBuffer with three decoded elements; size 0 yields Nil.
   */
  @inline private def readCrossValidationEventResponsesValue(_iprot: TProtocol): Seq[CrossValidationEventResponse] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      // readListEnd is still called for an empty list, so the begin and end calls stay balanced.
      _iprot.readListEnd()
      Nil
    } else {
      // Sized from the header up front, so filling it does not regrow the buffer.
      val _rv = new mutable$ArrayBuffer[CrossValidationEventResponse](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          CrossValidationEventResponse.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeCrossValidationEventResponsesField(crossValidationEventResponses_item: Seq[CrossValidationEventResponse], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(CrossValidationEventResponsesField)
    writeCrossValidationEventResponsesValue(crossValidationEventResponses_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeCrossValidationEventResponsesValue(crossValidationEventResponses_item: Seq[CrossValidationEventResponse], _oprot: TProtocol): Unit = {
    // The header takes the element type STRUCT and the size counted before any element is written;
    // readers rely on that count to know how many elements follow.
    _oprot.writeListBegin(new TList(TType.STRUCT, crossValidationEventResponses_item.size))
    crossValidationEventResponses_item match {
      // Indexed sequences are walked with an index loop and other sequences with foreach; both
      // write the elements in the same order.
      case crossValidationEventResponses_item: scala.collection.IndexedSeq[_] =>
        var _i = 0
        val _size = crossValidationEventResponses_item.size
        while (_i < _size) {
          val crossValidationEventResponses_item_element = crossValidationEventResponses_item(_i)
          crossValidationEventResponses_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        crossValidationEventResponses_item.foreach { crossValidationEventResponses_item_element =>
          crossValidationEventResponses_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }



  /**
   * A codec whose decode and metaData come from the outer object, so decoding through it can still
   * return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[GridSearchCrossValidationEventResponse] with Serializable {
    override def encode(_item: GridSearchCrossValidationEventResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): GridSearchCrossValidationEventResponse = GridSearchCrossValidationEventResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[GridSearchCrossValidationEventResponse] = GridSearchCrossValidationEventResponse.metaData
  }

  /**
   * The default read-only implementation of GridSearchCrossValidationEventResponse.  You typically should not need to
   * directly reference this class; instead, use the GridSearchCrossValidationEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val gscveId: Int,
      val eventId: Int,
      val fitEventResponse: FitEventResponse,
      val crossValidationEventResponses: Seq[CrossValidationEventResponse],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends GridSearchCrossValidationEventResponse {
    /**
     * The four-argument form fills in an empty passthrough map; apply, withoutPassthroughFields
     * and the Proxy-free paths use it.
     */
    def this(
      gscveId: Int,
      eventId: Int,
      fitEventResponse: FitEventResponse,
      crossValidationEventResponses: Seq[CrossValidationEventResponse] = Seq[CrossValidationEventResponse]()
    ) = this(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      Map.empty
    )
  }

  /**
   * This is another Immutable, which keeps the backing byte array so that it can be written back
   * unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val gscveId: Int,
      val eventId: Int,
      val fitEventResponse: FitEventResponse,
      val crossValidationEventResponses: Seq[CrossValidationEventResponse],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends GridSearchCrossValidationEventResponse {

    /**
     * To a LazyTProtocol it copies the saved bytes, e.g. start 10 and end 58 gives 48 bytes, with
     * no re-encoding; any other protocol goes through the normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and then cached, since all fields are vals.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the GridSearchCrossValidationEventResponse trait with additional state or
   * behavior and implement the read-only methods from GridSearchCrossValidationEventResponse using an underlying
   * instance.
   */
  trait Proxy extends GridSearchCrossValidationEventResponse {
    /**
     * Subclasses supply the instance that every field accessor below forwards to.
     */
    protected def _underlying_GridSearchCrossValidationEventResponse: GridSearchCrossValidationEventResponse
    override def gscveId: Int = _underlying_GridSearchCrossValidationEventResponse.gscveId
    override def eventId: Int = _underlying_GridSearchCrossValidationEventResponse.eventId
    override def fitEventResponse: FitEventResponse = _underlying_GridSearchCrossValidationEventResponse.fitEventResponse
    override def crossValidationEventResponses: Seq[CrossValidationEventResponse] = _underlying_GridSearchCrossValidationEventResponse.crossValidationEventResponses
    /**
     * Unknown-id blobs are forwarded too, so writing a proxy emits the underlying instance's extra
     * fields.
     */
    override def _passthroughFields = _underlying_GridSearchCrossValidationEventResponse._passthroughFields
  }
}

/**
 * The read-only view shared by Immutable, LazyImmutable and Proxy; all serialization, blob access
 * and equality logic lives here and works only through the four accessors and _passthroughFields.
 */
trait GridSearchCrossValidationEventResponse
  extends ThriftStruct
  with scala.Product4[Int, Int, FitEventResponse, Seq[CrossValidationEventResponse]]
  with java.io.Serializable
{
  import GridSearchCrossValidationEventResponse._

  def gscveId: Int
  def eventId: Int
  def fitEventResponse: FitEventResponse
  def crossValidationEventResponses: Seq[CrossValidationEventResponse]

  /**
   * Defaults to empty, so implementations that keep no unknown fields need not override it.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These make the struct a Product4, and unapply, equals, hashCode and toString all go through
   * them.
   */
  def _1: Int = gscveId
  def _2: Int = eventId
  def _3: FitEventResponse = fitEventResponse
  def _4: Seq[CrossValidationEventResponse] = crossValidationEventResponses

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored in the passthrough map wins over encoding the field; a missing id falls
    // through to encoding a known field.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        // Both are lazy, so no buffer is created when the id matches nothing or the field is null.
        lazy val _buff = new TMemoryBuffer(32)
        lazy val _oprot = new TCompactProtocol(_buff)
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 => {
              // Int fields always give a blob, even when they hold the default 0, because an int
              // cannot be absent.
              writeGscveIdValue(gscveId, _oprot)
              _root_.scala.Some[TField](GscveIdField)
            }
            case 2 => {
              writeEventIdValue(eventId, _oprot)
              _root_.scala.Some[TField](EventIdField)
            }
            case 3 =>
              // A null nested struct counts as unset and gives None instead of an empty blob.
              if (fitEventResponse ne null) {
                writeFitEventResponseValue(fitEventResponse, _oprot)
                _root_.scala.Some[TField](FitEventResponseField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (crossValidationEventResponses ne null) {
                writeCrossValidationEventResponsesValue(crossValidationEventResponses, _oprot)
                _root_.scala.Some[TField](CrossValidationEventResponsesField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Copies only the bytes written so far, since the buffer's backing array can be longer
            // than its length.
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
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): GridSearchCrossValidationEventResponse = {
    // Starts from the current values, so only the field named by the blob's id changes in the
    // result.
    var gscveId: Int = this.gscveId
    var eventId: Int = this.eventId
    var fitEventResponse: FitEventResponse = this.fitEventResponse
    var crossValidationEventResponses: Seq[CrossValidationEventResponse] = this.crossValidationEventResponses
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // _blob.read gives a protocol positioned on the blob's value, so the same value readers
        // used by decode apply.
        gscveId = readGscveIdValue(_blob.read)
      }
      case 2 => {
        eventId = readEventIdValue(_blob.read)
      }
      case 3 => {
        fitEventResponse = readFitEventResponseValue(_blob.read)
      }
      case 4 => {
        crossValidationEventResponses = readCrossValidationEventResponsesValue(_blob.read)
      }
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Returns a new instance; the receiver is left as it was.
    new Immutable(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): GridSearchCrossValidationEventResponse = {
    // Resets a known field to the default decode would have given it and drops the id from the
    // passthrough map; an unknown id only has its blob removed.
    var gscveId: Int = this.gscveId
    var eventId: Int = this.eventId
    var fitEventResponse: FitEventResponse = this.fitEventResponse
    var crossValidationEventResponses: Seq[CrossValidationEventResponse] = this.crossValidationEventResponses

    _fieldId match {
      case 1 => gscveId = 0
      case 2 => eventId = 0
      // null makes write and getFieldBlob treat the struct as absent.
      case 3 => fitEventResponse = null
      // An empty list is still written, since write skips the list only when it is null.
      case 4 => crossValidationEventResponses = Seq[CrossValidationEventResponse]()
      case _ =>
    }
    // The passthrough map loses the id for known and unknown ids alike; for a known id there is
    // normally nothing to remove.
    new Immutable(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the gscveId field of this object.
   */
  def unsetGscveId: GridSearchCrossValidationEventResponse = unsetField(1)

  /**
   * Unsets the eventId field of this object.
   */
  def unsetEventId: GridSearchCrossValidationEventResponse = unsetField(2)

  /**
   * Unsets the fitEventResponse field of this object.
   */
  def unsetFitEventResponse: GridSearchCrossValidationEventResponse = unsetField(3)

  /**
   * Unsets the crossValidationEventResponses field of this object.
   */
  def unsetCrossValidationEventResponses: GridSearchCrossValidationEventResponse = unsetField(4)


  /**
   * Output order is fields 1 and 2 always, then 3 and 4 only when non-null, then every passthrough
   * blob, then STOP.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before any bytes are written; its body is empty, so it currently lets every instance
    // through.
    GridSearchCrossValidationEventResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    writeGscveIdField(gscveId, _oprot)
    writeEventIdField(eventId, _oprot)
    if (fitEventResponse ne null) writeFitEventResponseField(fitEventResponse, _oprot)
    if (crossValidationEventResponses ne null) writeCrossValidationEventResponsesField(crossValidationEventResponses, _oprot)
    // Passthrough blobs carry their own headers, so each is written whole after the known fields.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // STOP is what ends the read loops in decode; leaving it out would make a reader run on into
    // the next data.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, so a call like copy(eventId = 5) changes only
   * that field and keeps the passthrough map.
   */
  def copy(
    gscveId: Int = this.gscveId,
    eventId: Int = this.eventId,
    fitEventResponse: FitEventResponse = this.fitEventResponse,
    crossValidationEventResponses: Seq[CrossValidationEventResponse] = this.crossValidationEventResponses,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): GridSearchCrossValidationEventResponse =
    new Immutable(
      gscveId,
      eventId,
      fitEventResponse,
      crossValidationEventResponses,
      _passthroughFields
    )

  /**
   * Any implementation of the trait can equal any other, so a LazyImmutable and an Immutable
   * holding the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[GridSearchCrossValidationEventResponse]

  /**
   * Compares the four product elements and then the passthrough maps, so identical known fields
   * with different unknown blobs are not equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[GridSearchCrossValidationEventResponse]._passthroughFields

  /**
   * Hashes only the product elements; this stays consistent with equals, because equal instances
   * always have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix and the four elements, e.g.
   * GridSearchCrossValidationEventResponse(1,2,null,List()).
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 4

  /**
   * Indices are zero-based while field ids start at 1, so element 0 is field id 1; any other index
   * throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.gscveId
    case 1 => this.eventId
    case 2 => this.fitEventResponse
    case 3 => this.crossValidationEventResponses
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * The name that toString puts before the element list.
   */
  override def productPrefix: String = "GridSearchCrossValidationEventResponse"
}
