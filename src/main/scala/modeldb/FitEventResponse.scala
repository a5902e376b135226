/*
 * Defines a record of five Int ids together with its Thrift codec, which reads and writes it over
 * any TProtocol. The companion object holds the field descriptors, the decoders and small
 * per-field read and write helpers. The trait uses those same helpers for serialization,
 * blob-level field get and set, copying, equality and its Product view. decode picks a path by
 * protocol: a LazyTProtocol yields a LazyImmutable that remembers its source bytes, and any other
 * protocol yields an Immutable. Field ids other than 1 to 5 are kept as passthrough blobs and
 * written back after the known fields, so they survive a decode and re-encode round trip.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

/**
 * Codec and factory for the record; the TField constants below give each field its wire name, type
 * I32 and id, and both decoders and write depend on those ids matching.
 */
object FitEventResponse extends ThriftStructCodec3[FitEventResponse] {
  /**
   * One shared empty map, so that decoding a message with no unknown fields allocates no map of
   * its own.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin; whether its name appears in the output depends
   * on the protocol.
   */
  val Struct = new TStruct("FitEventResponse")
  val DfIdField = new TField("dfId", TType.I32, 1)
  /**
   * Each Manifest records the runtime element type Int for fieldInfos, which lists the five fields
   * with default requiredness, no key or value manifests and no annotations.
   */
  val DfIdFieldManifest = implicitly[Manifest[Int]]
  val SpecIdField = new TField("specId", TType.I32, 2)
  val SpecIdFieldManifest = implicitly[Manifest[Int]]
  val ModelIdField = new TField("modelId", TType.I32, 3)
  val ModelIdFieldManifest = implicitly[Manifest[Int]]
  val EventIdField = new TField("eventId", TType.I32, 4)
  val EventIdFieldManifest = implicitly[Manifest[Int]]
  val FitEventIdField = new TField("fitEventId", TType.I32, 5)
  val FitEventIdFieldManifest = implicitly[Manifest[Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      DfIdField,
      false,
      false,
      DfIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      SpecIdField,
      false,
      false,
      SpecIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ModelIdField,
      false,
      false,
      ModelIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      EventIdField,
      false,
      false,
      EventIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      FitEventIdField,
      false,
      false,
      FitEventIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    )
  )

  /**
   * The record carries no struct-level annotations, so metadata consumers see an empty map.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: FitEventResponse): Unit = {
  }

  /**
   * Copies only the five known ids and relies on the secondary constructor's empty map, so any
   * unknown fields picked up during decoding are dropped.
   */
  def withoutPassthroughFields(original: FitEventResponse): FitEventResponse =
    new Immutable(
      dfId = original.dfId,
      specId = original.specId,
      modelId = original.modelId,
      eventId = original.eventId,
      fitEventId = original.fitEventId
    )

  /**
   * Encoding is delegated to the instance's own write, so a LazyImmutable can still take its
   * raw-bytes shortcut here.
   */
  override def encode(_item: FitEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes like eagerDecode but also records the byte offsets of the struct, so the result can
   * later be written back without re-encoding.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): FitEventResponse = {

    // Ids absent from the message keep the value 0, so a missing field cannot be told apart from
    // an explicit 0 once decoded.
    var dfId: _root_.scala.Int = 0
    var specId: _root_.scala.Int = 0
    var modelId: _root_.scala.Int = 0
    var eventId: _root_.scala.Int = 0
    var fitEventId: _root_.scala.Int = 0
    // Left null until the first unknown field appears, so the common case builds no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    // Taken before readStructBegin so that the saved byte range covers the whole struct, including
    // its header.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      // Fields may come in any order; when an id repeats, the later value overwrites the earlier
      // one.
      val _field = _iprot.readFieldBegin()
      // The STOP marker ends the struct; no readFieldEnd is issued for it.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // dfId
            _field.`type` match {
              case TType.I32 => {
                dfId = readDfIdValue(_iprot)
              }
              // A known id with a non-I32 type aborts the whole decode rather than being skipped
              // or kept as passthrough.
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'dfId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // specId
            _field.`type` match {
              case TType.I32 => {
                specId = readSpecIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'specId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // modelId
            _field.`type` match {
              case TType.I32 => {
                modelId = readModelIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'modelId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // eventId
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // fitEventId
            _field.`type` match {
              case TType.I32 => {
                fitEventId = readFitEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fitEventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are read whole as blobs, which also moves the protocol past their bytes; a
          // repeated unknown id keeps only the last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called only for real fields, paired with the readFieldBegin above.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset read after readStructEnd closes the raw range; the buffer is shared, not
    // copied, so its contents must stay unchanged while the result is in use.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Example: a LazyTProtocol input gives a LazyImmutable, while a plain TBinaryProtocol input goes
   * through eagerDecode and gives an Immutable.
   */
  override def decode(_iprot: TProtocol): FitEventResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, without offset tracking; the result keeps no link to the input
   * bytes.
   */
  private[this] def eagerDecode(_iprot: TProtocol): FitEventResponse = {
    var dfId: _root_.scala.Int = 0
    var specId: _root_.scala.Int = 0
    var modelId: _root_.scala.Int = 0
    var eventId: _root_.scala.Int = 0
    var fitEventId: _root_.scala.Int = 0
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // dfId
            _field.`type` match {
              case TType.I32 => {
                dfId = readDfIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'dfId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // specId
            _field.`type` match {
              case TType.I32 => {
                specId = readSpecIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'specId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // modelId
            _field.`type` match {
              case TType.I32 => {
                modelId = readModelIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'modelId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // eventId
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // fitEventId
            _field.`type` match {
              case TType.I32 => {
                fitEventId = readFitEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fitEventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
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
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields; every Int, including 0, is accepted as is.
   */
  def apply(
    dfId: _root_.scala.Int,
    specId: _root_.scala.Int,
    modelId: _root_.scala.Int,
    eventId: _root_.scala.Int,
    fitEventId: _root_.scala.Int
  ): FitEventResponse =
    new Immutable(
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId
    )

  /**
   * Returns the instance itself as the Product5, so a pattern match yields (dfId, specId, modelId,
   * eventId, fitEventId) in id order.
   */
  def unapply(_item: FitEventResponse): _root_.scala.Option[scala.Product5[Int, Int, Int, Int, Int]] =
    _root_.scala.Some(_item)


  /**
   * Shared by both decoders and by setField, which passes the protocol reading a blob's bytes.
   */
  @inline private def readDfIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  /**
   * Writes the field header with id 1, type I32, then the value; getFieldBlob calls only the value
   * half, because a blob stores its header separately.
   */
  @inline private def writeDfIdField(dfId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DfIdField)
    writeDfIdValue(dfId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDfIdValue(dfId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(dfId_item)
  }

  @inline private def readSpecIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  @inline private def writeSpecIdField(specId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SpecIdField)
    writeSpecIdValue(specId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSpecIdValue(specId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(specId_item)
  }

  @inline private def readModelIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  @inline private def writeModelIdField(modelId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ModelIdField)
    writeModelIdValue(modelId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeModelIdValue(modelId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(modelId_item)
  }

  @inline private def readEventIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  @inline private def writeEventIdField(eventId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(EventIdField)
    writeEventIdValue(eventId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeEventIdValue(eventId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(eventId_item)
  }

  @inline private def readFitEventIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  @inline private def writeFitEventIdField(fitEventId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FitEventIdField)
    writeFitEventIdValue(fitEventId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFitEventIdValue(fitEventId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(fitEventId_item)
  }


  /**
   * Codec over the same type that forwards to the companion, so it encodes and decodes exactly
   * like FitEventResponse.
   */
  object Immutable extends ThriftStructCodec3[FitEventResponse] {
    override def encode(_item: FitEventResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): FitEventResponse = FitEventResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[FitEventResponse] = FitEventResponse.metaData
  }

  /**
   * The default read-only implementation of FitEventResponse.  You typically should not need to
   * directly reference this class; instead, use the FitEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val dfId: _root_.scala.Int,
      val specId: _root_.scala.Int,
      val modelId: _root_.scala.Int,
      val eventId: _root_.scala.Int,
      val fitEventId: _root_.scala.Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends FitEventResponse {
    /**
     * Constructor used by apply and withoutPassthroughFields; it fills in an empty passthrough
     * map.
     */
    def this(
      dfId: _root_.scala.Int,
      specId: _root_.scala.Int,
      modelId: _root_.scala.Int,
      eventId: _root_.scala.Int,
      fitEventId: _root_.scala.Int
    ) = this(
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      Map.empty
    )
  }

  /**
   * An Immutable that keeps the backing byte range it was decoded from, so that it can be
   * written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val dfId: _root_.scala.Int,
      val specId: _root_.scala.Int,
      val modelId: _root_.scala.Int,
      val eventId: _root_.scala.Int,
      val fitEventId: _root_.scala.Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends FitEventResponse {

    /**
     * Copies the original bytes verbatim when the target is also lazy, which is valid only because
     * this instance cannot change after decoding.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol gets a normal field-by-field encode, since the saved bytes may use
        // another wire format.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Caches the structural hash on first use; this is safe because every value it covers is
     * immutable.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Delegates all field accessors to an underlying FitEventResponse.
   */
  trait Proxy extends FitEventResponse {
    /**
     * Implementors supply the wrapped instance; every accessor below reads through it, passthrough
     * fields included.
     */
    protected def _underlying_FitEventResponse: FitEventResponse
    override def dfId: _root_.scala.Int = _underlying_FitEventResponse.dfId
    override def specId: _root_.scala.Int = _underlying_FitEventResponse.specId
    override def modelId: _root_.scala.Int = _underlying_FitEventResponse.modelId
    override def eventId: _root_.scala.Int = _underlying_FitEventResponse.eventId
    override def fitEventId: _root_.scala.Int = _underlying_FitEventResponse.fitEventId
    override def _passthroughFields = _underlying_FitEventResponse._passthroughFields
  }
}

/**
 * Abstract record of five Int ids; every operation that changes a field returns a new Immutable
 * rather than mutating this instance.
 */
trait FitEventResponse
  extends ThriftStruct
  with scala.Product5[Int, Int, Int, Int, Int]
  with java.io.Serializable
{
  import FitEventResponse._

  def dfId: _root_.scala.Int
  def specId: _root_.scala.Int
  def modelId: _root_.scala.Int
  def eventId: _root_.scala.Int
  def fitEventId: _root_.scala.Int

  /**
   * Defaults to empty; the concrete classes override it with the unknown fields kept from decoding
   * or setField.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product positions map to the fields in id order, so _1 is dfId (id 1) and _5 is fitEventId (id
   * 5).
   */
  def _1: Int = dfId
  def _2: Int = specId
  def _3: Int = modelId
  def _4: Int = eventId
  def _5: Int = fitEventId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so an unknown id that is not in the passthrough map returns None without allocating a
    // buffer.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A stored passthrough blob takes precedence, so an id found there is returned as stored
      // instead of being re-serialized.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
                  case 1 =>
          // Only the value is written, with no field header; for example, dfId = 1 is encoded by
          // TCompactProtocol as the single zigzag varint byte 0x02.
          writeDfIdValue(dfId, _oprot)
          _root_.scala.Some(FitEventResponse.DfIdField)
                  case 2 =>
          writeSpecIdValue(specId, _oprot)
          _root_.scala.Some(FitEventResponse.SpecIdField)
                  case 3 =>
          writeModelIdValue(modelId, _oprot)
          _root_.scala.Some(FitEventResponse.ModelIdField)
                  case 4 =>
          writeEventIdValue(eventId, _oprot)
          _root_.scala.Some(FitEventResponse.EventIdField)
                  case 5 =>
          writeFitEventIdValue(fitEventId, _oprot)
          _root_.scala.Some(FitEventResponse.FitEventIdField)
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The backing array can be longer than the bytes written, so only the first length
            // bytes are copied; in the example above that is one byte, not 32.
            val _data = java.util.Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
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
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): FitEventResponse = {
    // Starts from the current values so that only the field named by the blob changes in the copy.
    var dfId: _root_.scala.Int = this.dfId
    var specId: _root_.scala.Int = this.specId
    var modelId: _root_.scala.Int = this.modelId
    var eventId: _root_.scala.Int = this.eventId
    var fitEventId: _root_.scala.Int = this.fitEventId
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's bytes are decoded as an I32 for a known id; a blob holding another type
        // surfaces as whatever error the protocol read raises.
        dfId = readDfIdValue(_blob.read)
      }
      case 2 => {
        specId = readSpecIdValue(_blob.read)
      }
      case 3 => {
        modelId = readModelIdValue(_blob.read)
      }
      case 4 => {
        eventId = readEventIdValue(_blob.read)
      }
      case 5 => {
        fitEventId = readFitEventIdValue(_blob.read)
      }
      // Adds to the copied immutable map only, so this instance is unchanged; an existing entry
      // with the same id is replaced.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; the field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): FitEventResponse = {
    // Resets a known id to 0, the same value a decode gives when the field is absent.
    var dfId: _root_.scala.Int = this.dfId
    var specId: _root_.scala.Int = this.specId
    var modelId: _root_.scala.Int = this.modelId
    var eventId: _root_.scala.Int = this.eventId
    var fitEventId: _root_.scala.Int = this.fitEventId

    _fieldId match {
      case 1 => dfId = 0
      case 2 => specId = 0
      case 3 => modelId = 0
      case 4 => eventId = 0
      case 5 => fitEventId = 0
      case _ => // unknown field
    }
    // The id is also removed from passthrough, so unsetting an unknown id drops its stored blob
    // while leaving every known field as it was.
    new Immutable(
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      _passthroughFields - _fieldId
    )
  }

  def unsetDfId: FitEventResponse = unsetField(1)

  def unsetSpecId: FitEventResponse = unsetField(2)

  def unsetModelId: FitEventResponse = unsetField(3)

  def unsetEventId: FitEventResponse = unsetField(4)

  def unsetFitEventId: FitEventResponse = unsetField(5)


  /**
   * Writes all five known fields, even when they are 0, because none of them is optional in this
   * encoding.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before any bytes are written, so a check that throws leaves the protocol untouched.
    FitEventResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    writeDfIdField(dfId, _oprot)
    writeSpecIdField(specId, _oprot)
    writeModelIdField(modelId, _oprot)
    writeEventIdField(eventId, _oprot)
    writeFitEventIdField(fitEventId, _oprot)
    // Passthrough blobs follow the known fields in the map's iteration order, and each one writes
    // its own header.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker must come after every field, passthrough ones included, or a reader would
    // stop early.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, so copy(specId = 7) changes only specId and
   * keeps any passthrough fields.
   */
  def copy(
    dfId: _root_.scala.Int = this.dfId,
    specId: _root_.scala.Int = this.specId,
    modelId: _root_.scala.Int = this.modelId,
    eventId: _root_.scala.Int = this.eventId,
    fitEventId: _root_.scala.Int = this.fitEventId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): FitEventResponse =
    new Immutable(
      dfId,
      specId,
      modelId,
      eventId,
      fitEventId,
      _passthroughFields
    )

  /**
   * Accepts any FitEventResponse implementation, so an Immutable and a LazyImmutable holding the
   * same values can be equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[FitEventResponse]

  /**
   * Compares the five Product elements and then the passthrough maps, so two records whose known
   * fields match but whose unknown fields differ are not equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[FitEventResponse]._passthroughFields

  /**
   * Hashes only the Product elements and leaves out passthrough fields; equal objects still get
   * equal hashes, because equality requires the same known fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Formats the five values with the product prefix, for example FitEventResponse(1,2,3,4,5);
   * passthrough fields are not shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 5

  /**
   * Indices are zero-based while the field ids start at 1, so productElement(0) is dfId, the field
   * with id 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.dfId
    case 1 => this.specId
    case 2 => this.modelId
    case 3 => this.eventId
    case 4 => this.fitEventId
    // Any index outside 0 to 4 throws, with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by the ScalaRunTime toString as the name printed before the values.
   */
  override def productPrefix: String = "FitEventResponse"
}
