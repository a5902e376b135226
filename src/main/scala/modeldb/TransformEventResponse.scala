/*
 * Defines a five-field Thrift struct (four Int ids and a filepath String), the companion codec
 * that reads and writes it, and helpers that rebuild or inspect single fields. Decoding goes
 * through `decode`, which picks a lazy path for `LazyTProtocol` input and an eager one for any
 * other protocol. The lazy path leaves filepath as an offset into the input buffer and keeps the
 * raw byte span, so writing back to a lazy protocol copies those bytes unchanged. Field ids that
 * the decoder does not know are kept as `TFieldBlob`s in `_passthroughFields`. Those blobs are
 * written after the known fields and survive `copy`, `setField` and `unsetField`.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

object TransformEventResponse extends ThriftStructCodec3[TransformEventResponse] {
  /**
   * A single shared empty map, used by both decoders when the input had no unknown field ids, so
   * no builder is created for the common case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to `writeStructBegin` by `write`.
   */
  val Struct = new TStruct("TransformEventResponse")
  /**
   * Each `TField` pairs a field id with its wire type. The id and type matched in both decoders,
   * in `getFieldBlob` and in `setField` must agree with these descriptors: 1 to 4 are I32 and 5 is
   * STRING.
   */
  val OldDataFrameIdField = new TField("oldDataFrameId", TType.I32, 1)
  /**
   * Runtime type tag for the matching field, handed to `fieldInfos`.
   */
  val OldDataFrameIdFieldManifest = implicitly[Manifest[Int]]
  val NewDataFrameIdField = new TField("newDataFrameId", TType.I32, 2)
  val NewDataFrameIdFieldManifest = implicitly[Manifest[Int]]
  val TransformerIdField = new TField("transformerId", TType.I32, 3)
  val TransformerIdFieldManifest = implicitly[Manifest[Int]]
  val EventIdField = new TField("eventId", TType.I32, 4)
  val EventIdFieldManifest = implicitly[Manifest[Int]]
  val FilepathField = new TField("filepath", TType.STRING, 5)
  val FilepathFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      OldDataFrameIdField,
      false,
      false,
      OldDataFrameIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      NewDataFrameIdField,
      false,
      false,
      NewDataFrameIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      TransformerIdField,
      false,
      false,
      TransformerIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      EventIdField,
      false,
      false,
      EventIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      FilepathField,
      false,
      false,
      FilepathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    )
  )

  /**
   * No struct-level annotations are attached, so this is always an empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TransformEventResponse): Unit = {
  }

  /**
   * Copies the five values into a new `Immutable` through its five-argument constructor, which
   * supplies an empty passthrough map, so every unknown-field blob is dropped. When `original` is
   * lazily decoded, reading `filepath` here decodes it from the buffer.
   */
  def withoutPassthroughFields(original: TransformEventResponse): TransformEventResponse =
    new Immutable(
      oldDataFrameId =
        {
          val field = original.oldDataFrameId
          field
        },
      newDataFrameId =
        {
          val field = original.newDataFrameId
          field
        },
      transformerId =
        {
          val field = original.transformerId
          field
        },
      eventId =
        {
          val field = original.eventId
          field
        },
      filepath =
        {
          val field = original.filepath
          field
        }
    )

  /**
   * Delegates to the item's own `write`, so a lazily decoded item gets its raw-copy path when
   * `_oproto` is lazy.
   */
  override def encode(_item: TransformEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads one struct from a lazy protocol. The Int fields are read at once, but filepath is
   * recorded only as a buffer offset, and the start and end offsets of the whole struct are kept
   * for raw re-emission.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TransformEventResponse = {

    // Int fields absent from the input stay 0, which matches the values `unsetField` restores.
    var oldDataFrameId: Int = 0
    var newDataFrameId: Int = 0
    var transformerId: Int = 0
    var eventId: Int = 0
    // -1 marks a missing filepath. `LazyImmutable.filepath` turns this marker into null.
    var filepathOffset: Int = -1
    // Stays null until the first unknown field id shows up, so input with only known fields
    // allocates no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before `readStructBegin`, so that the span from here to the final offset covers the
    // whole encoded struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the struct. Every other field is read, stored or captured, and then
      // closed with `readFieldEnd`.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // If the same id appears twice, the later value replaces the earlier one, because each
          // case simply assigns.
          case 1 => { /* oldDataFrameId */
            _field.`type` match {
              case TType.I32 => {
                oldDataFrameId = readOldDataFrameIdValue(_iprot)
              }
              // A known id arriving with another wire type is rejected with a `TProtocolException`
              // naming both types, rather than being skipped.
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'oldDataFrameId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 2 => { /* newDataFrameId */
            _field.`type` match {
              case TType.I32 => {
                newDataFrameId = readNewDataFrameIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'newDataFrameId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 3 => { /* transformerId */
            _field.`type` match {
              case TType.I32 => {
                transformerId = readTransformerIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'transformerId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 4 => { /* eventId */
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 5 => { /* filepath */
            _field.`type` match {
              case TType.STRING => {
                // Advances past the string bytes and keeps only the offset where the string
                // starts. The decoding cost is paid on the first read of `filepath`, and not at
                // all if it is never read.
                filepathOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          // An unknown id is captured as a blob with its header and raw value. With the immutable
          // map builder, a repeated unknown id keeps its last blob.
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

    // The protocol and its buffer are passed in so that filepath can be decoded later and the
    // original bytes written back unchanged.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepathOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the runtime class of the protocol. Both decoders share the same field
   * rules, and they differ only in how filepath is held.
   */
  override def decode(_iprot: TProtocol): TransformEventResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as `lazyDecode`, but filepath is read into a String at once and the result is
   * a plain `Immutable`. A missing filepath stays null.
   */
  private[this] def eagerDecode(_iprot: TProtocol): TransformEventResponse = {
    var oldDataFrameId: Int = 0
    var newDataFrameId: Int = 0
    var transformerId: Int = 0
    var eventId: Int = 0
    var filepath: String = null
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* oldDataFrameId */
            _field.`type` match {
              case TType.I32 => {
                oldDataFrameId = readOldDataFrameIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'oldDataFrameId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 2 => { /* newDataFrameId */
            _field.`type` match {
              case TType.I32 => {
                newDataFrameId = readNewDataFrameIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'newDataFrameId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 3 => { /* transformerId */
            _field.`type` match {
              case TType.I32 => {
                transformerId = readTransformerIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'transformerId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 4 => { /* eventId */
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' " +
                    "(expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                )
              }
            }
          }
          case 5 => { /* filepath */
            _field.`type` match {
              case TType.STRING => {
                filepath = readFilepathValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' " +
                    "(expected=%s, actual=%s).".format(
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

    new Immutable(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. Null for `filepath` is accepted and means the
   * field is absent when written.
   */
  def apply(
    oldDataFrameId: Int,
    newDataFrameId: Int,
    transformerId: Int,
    eventId: Int,
    filepath: String
  ): TransformEventResponse =
    new Immutable(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath
    )

  /**
   * The struct is itself a `Product5`, so it serves directly as the extracted tuple, and
   * extraction never fails.
   */
  def unapply(_item: TransformEventResponse): _root_.scala.Option[scala.Product5[Int, Int, Int, Int, String]] = _root_.scala.Some(_item)


  /**
   * Reads only the value. The caller has already checked the wire type and handles the field
   * header.
   */
  @inline private def readOldDataFrameIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Writes header, value and end marker. The value-only writer is kept separate because
   * `getFieldBlob` needs the value bytes without a header.
   */
  @inline private def writeOldDataFrameIdField(oldDataFrameId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OldDataFrameIdField)
    writeOldDataFrameIdValue(oldDataFrameId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOldDataFrameIdValue(oldDataFrameId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(oldDataFrameId_item)
  }

  @inline private def readNewDataFrameIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeNewDataFrameIdField(newDataFrameId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NewDataFrameIdField)
    writeNewDataFrameIdValue(newDataFrameId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNewDataFrameIdValue(newDataFrameId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(newDataFrameId_item)
  }

  @inline private def readTransformerIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeTransformerIdField(transformerId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TransformerIdField)
    writeTransformerIdValue(transformerId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTransformerIdValue(transformerId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(transformerId_item)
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
   * The same value-only pattern, applied to the string field.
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
   * Lets `Immutable` be used as a codec value. Every operation forwards to the outer companion, so
   * decoding may still yield a lazy instance.
   */
  object Immutable extends ThriftStructCodec3[TransformEventResponse] {
    override def encode(_item: TransformEventResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TransformEventResponse = TransformEventResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TransformEventResponse] = TransformEventResponse.metaData
  }

  /**
   * The default read-only implementation of TransformEventResponse.  You typically should not need to
   * directly reference this class; instead, use the TransformEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val oldDataFrameId: Int,
      val newDataFrameId: Int,
      val transformerId: Int,
      val eventId: Int,
      val filepath: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TransformEventResponse {
    /**
     * Convenience constructor used by `apply` and `withoutPassthroughFields`, which fixes the
     * passthrough map to empty.
     */
    def this(
      oldDataFrameId: Int,
      newDataFrameId: Int,
      transformerId: Int,
      eventId: Int,
      filepath: String
    ) = this(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath,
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
      val oldDataFrameId: Int,
      val newDataFrameId: Int,
      val transformerId: Int,
      val eventId: Int,
      filepathOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TransformEventResponse {

    /**
     * When the target is also lazy, it copies the original span of `_end_offset - _start_offset`
     * bytes verbatim, including any passthrough fields in their original order. Any other protocol
     * gets the normal field-by-field `write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access, from the offset saved during decoding. Null means
     * field 5 was not in the input.
     */
    lazy val filepath: String =
      if (filepathOffset == -1)
        null
      else {
        _proto.decodeString(_buf, filepathOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = {
      // Caching is possible because every field of this class is fixed after construction. The
      // value still comes from the five product elements only.
      _root_.scala.runtime.ScalaRunTime._hashCode(this)
    }
  }

  /**
   * This Proxy trait allows you to extend the TransformEventResponse trait with additional state or
   * behavior and implement the read-only methods from TransformEventResponse using an underlying
   * instance.
   */
  trait Proxy extends TransformEventResponse {
    /**
     * The instance that every accessor below reads from. The trait's other methods, such as
     * `write` and `copy`, work on these forwarded values.
     */
    protected def _underlying_TransformEventResponse: TransformEventResponse
    override def oldDataFrameId: Int = _underlying_TransformEventResponse.oldDataFrameId
    override def newDataFrameId: Int = _underlying_TransformEventResponse.newDataFrameId
    override def transformerId: Int = _underlying_TransformEventResponse.transformerId
    override def eventId: Int = _underlying_TransformEventResponse.eventId
    override def filepath: String = _underlying_TransformEventResponse.filepath
    override def _passthroughFields = _underlying_TransformEventResponse._passthroughFields
  }
}

/**
 * Read-only view of the struct. Implementations supply the five accessors, and everything else,
 * including updates, builds new `Immutable` instances.
 */
trait TransformEventResponse
  extends ThriftStruct
  with scala.Product5[Int, Int, Int, Int, String]
  with java.io.Serializable
{
  import TransformEventResponse._

  def oldDataFrameId: Int
  def newDataFrameId: Int
  def transformerId: Int
  def eventId: Int
  def filepath: String

  /**
   * Empty by default. Decoded and copied instances override it with the unknown-field blobs they
   * carry.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The product view numbers fields from `_1`, matching field ids 1 to 5 in order.
   */
  def _1: Int = oldDataFrameId
  def _2: Int = newDataFrameId
  def _3: Int = transformerId
  def _4: Int = eventId
  def _5: String = filepath

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a blob stored there under a known id is returned in
    // place of the typed value.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            // For example, with transformerId 7 and id 3, the compact protocol writes 7 as the
            // zigzag varint 14, a single byte, and the result is a blob of `TransformerIdField`
            // holding that one byte.
            case 1 =>
              writeOldDataFrameIdValue(oldDataFrameId, _oprot)
              _root_.scala.Some(TransformEventResponse.OldDataFrameIdField)
            case 2 =>
              writeNewDataFrameIdValue(newDataFrameId, _oprot)
              _root_.scala.Some(TransformEventResponse.NewDataFrameIdField)
            case 3 =>
              writeTransformerIdValue(transformerId, _oprot)
              _root_.scala.Some(TransformEventResponse.TransformerIdField)
            case 4 =>
              writeEventIdValue(eventId, _oprot)
              _root_.scala.Some(TransformEventResponse.EventIdField)
            case 5 =>
              // A null filepath yields None rather than a blob, matching `write`, which also omits
              // the field.
              if (filepath ne null) {
                writeFilepathValue(filepath, _oprot)
                _root_.scala.Some(TransformEventResponse.FilepathField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The memory buffer's backing array can be longer than the bytes written, so exactly
            // `_buff.length` bytes are copied out.
            _root_.scala.Some(TFieldBlob(_field, Arrays.copyOfRange(_buff.getArray, 0, _buff.length)))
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
   * field, the blob is decoded and the resulting typed value is set with setField.  If the
   * field is not known, its blob value is stored in the returned struct's passthroughFields.
   */
  def setField(_blob: TFieldBlob): TransformEventResponse = {
    // Starts from the current values, so only the field named by the blob changes in the returned
    // copy.
    var oldDataFrameId: Int = this.oldDataFrameId
    var newDataFrameId: Int = this.newDataFrameId
    var transformerId: Int = this.transformerId
    var eventId: Int = this.eventId
    var filepath: String = this.filepath
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // `_blob.read` gives a protocol over the blob's value bytes, which the matching value reader
      // decodes.
      case 1 => oldDataFrameId = readOldDataFrameIdValue(_blob.read)
      case 2 => newDataFrameId = readNewDataFrameIdValue(_blob.read)
      case 3 => transformerId = readTransformerIdValue(_blob.read)
      case 4 => eventId = readEventIdValue(_blob.read)
      case 5 => filepath = readFilepathValue(_blob.read)
      // An unknown id adds or replaces its entry in passthrough. Known ids never enter the map
      // here, but entries already in it are kept.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a fresh `Immutable`, even when `this` was lazily decoded, so the
    // raw-copy write path is lost.
    new Immutable(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TransformEventResponse = {
    // Known Int fields revert to 0 and filepath reverts to null, the same values a decoder leaves
    // when the field is missing.
    var oldDataFrameId: Int = this.oldDataFrameId
    var newDataFrameId: Int = this.newDataFrameId
    var transformerId: Int = this.transformerId
    var eventId: Int = this.eventId
    var filepath: String = this.filepath

    _fieldId match {
      case 1 => oldDataFrameId = 0
      case 2 => newDataFrameId = 0
      case 3 => transformerId = 0
      case 4 => eventId = 0
      case 5 => filepath = null
      case _ =>
    }
    // Removing a key that is not present leaves the map unchanged. For known ids, this step only
    // matters if passthrough holds a blob under that id.
    new Immutable(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each shortcut passes that field's wire id to `unsetField`.
   */
  def unsetOldDataFrameId: TransformEventResponse = unsetField(1)

  def unsetNewDataFrameId: TransformEventResponse = unsetField(2)

  def unsetTransformerId: TransformEventResponse = unsetField(3)

  def unsetEventId: TransformEventResponse = unsetField(4)

  def unsetFilepath: TransformEventResponse = unsetField(5)


  /**
   * Writes known fields in id order 1 to 5, then any passthrough blobs, then the STOP marker. The
   * Int fields are always written, even when they are 0, so an unset Int reaches the wire as an
   * explicit 0.
   */
  override def write(_oprot: TProtocol): Unit = {
    TransformEventResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    writeOldDataFrameIdField(oldDataFrameId, _oprot)
    writeNewDataFrameIdField(newDataFrameId, _oprot)
    writeTransformerIdField(transformerId, _oprot)
    writeEventIdField(eventId, _oprot)
    // A null filepath is left out of the output entirely, so a reader treats it as absent.
    if (filepath ne null) writeFilepathField(filepath, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own header and value, so unknown fields are re-emitted in a form that
      // other readers can parse or skip.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value, and the result is always an `Immutable`, which
   * keeps the passthrough map unless a new one is given.
   */
  def copy(
    oldDataFrameId: Int = this.oldDataFrameId,
    newDataFrameId: Int = this.newDataFrameId,
    transformerId: Int = this.transformerId,
    eventId: Int = this.eventId,
    filepath: String = this.filepath,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TransformEventResponse =
    new Immutable(
      oldDataFrameId,
      newDataFrameId,
      transformerId,
      eventId,
      filepath,
      _passthroughFields
    )

  /**
   * Any implementation of the trait can compare equal, whether it is `Immutable`, lazy, or a
   * `Proxy`.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TransformEventResponse]

  /**
   * The five product elements are compared in order, and then the passthrough maps must match too.
   * Two structs with equal fields but different unknown fields are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TransformEventResponse]._passthroughFields

  /**
   * Hashes only the five product elements, so objects that are equal always share a hash even
   * though passthrough is left out.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints `productPrefix` followed by the five values, for example
   * `TransformEventResponse(1,2,3,4,path)`.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 5

  /**
   * Indexes start at 0, so element n is field id n+1. Any index outside 0 to 4 throws
   * `IndexOutOfBoundsException`.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.oldDataFrameId
    case 1 => this.newDataFrameId
    case 2 => this.transformerId
    case 3 => this.eventId
    case 4 => this.filepath
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Name used by `toString` and by the runtime's product-based equality and hashing.
   */
  override def productPrefix: String = "TransformEventResponse"
}
