/*
 * Defines a Thrift struct carrying an i32 id (field 1), a string transformerType (2), a list of
 * HyperParameter structs (3) and a string tag (4), with a codec object that reads and writes it
 * over any TProtocol. decode picks a lazy path for a LazyTProtocol, which records string offsets
 * into the input buffer and decodes them on first access. Otherwise it takes an eager path that
 * reads every value at once. Field ids it does not know are kept as raw TFieldBlob entries and
 * written back out after the known fields. Every modifier (setField, unsetField, copy) returns a
 * new Immutable rather than changing the receiver.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.Map


object TransformerSpec extends ThriftStructCodec3[TransformerSpec] {
  /**
   * Shared empty map returned whenever a decode meets no unknown field ids, so no builder is ever
   * created in that common case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TransformerSpec")
  /**
   * Each descriptor pairs a name and wire type with the field id; decode matches on these ids 1 to
   * 4, and write emits the same ids in this order.
   */
  val IdField = new TField("id", TType.I32, 1)
  /**
   * The manifests are consumed by fieldInfos to describe each field's Scala type; the list field
   * also gets its element manifest there.
   */
  val IdFieldManifest = implicitly[Manifest[Int]]
  val TransformerTypeField = new TField("transformerType", TType.STRING, 2)
  val TransformerTypeFieldManifest = implicitly[Manifest[String]]
  val HyperparametersField = new TField("hyperparameters", TType.LIST, 3)
  val HyperparametersFieldManifest = implicitly[Manifest[Seq[HyperParameter]]]
  val TagField = new TField("tag", TType.STRING, 4)
  val TagFieldManifest = implicitly[Manifest[String]]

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
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      TransformerTypeField,
      false,
      false,
      TransformerTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      HyperparametersField,
      false,
      false,
      HyperparametersFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[HyperParameter]]),
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    ),
    new ThriftStructFieldInfo(
      TagField,
      false,
      false,
      TagFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String]()
    )
  )

  /**
   * No struct-level annotations exist, so this is always the empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TransformerSpec): Unit = {
  }

  /**
   * Goes through the four-argument Immutable constructor, which sets the passthrough map to empty.
   * A spec decoded with an unknown field 9 therefore comes back without it, and its
   * hyperparameters are stripped the same way.
   */
  def withoutPassthroughFields(original: TransformerSpec): TransformerSpec =
    new Immutable(
      id =
        original.id,
      transformerType =
        original.transformerType,
      hyperparameters =
        original.hyperparameters.map { field =>
        // Each nested element is stripped as well, so no unknown fields survive at any depth this
        // method reaches.
        HyperParameter.withoutPassthroughFields(field)
      },
      tag =
        original.tag
    )

  /**
   * Delegates to the item's own write, so a lazily decoded item can still take its raw-byte copy
   * path here.
   */
  override def encode(_item: TransformerSpec, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Walks the fields once. id and the list are decoded immediately, but each string is only
   * skipped over and its offset kept, so string decoding waits until the value is read.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TransformerSpec = {

    // -1 is the "absent" sentinel. For id it is also the default value, while for the offsets
    // LazyImmutable turns it into null or the empty string.
    var id: Int = -1
    var transformerTypeOffset: Int = -1
    var hyperparameters: Seq[HyperParameter] = Seq[HyperParameter]()
    var tagOffset: Int = -1
    // Stays null until the first unknown field id shows up, so most decodes never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so that the saved start and end offsets span the whole
    // encoded struct, ready for LazyImmutable.write to copy back verbatim.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP marker ends the struct; it carries no field body, so readFieldEnd is not called for
      // it.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* id */
            _field.`type` match {
              case TType.I32 => {
                id = readIdValue(_iprot)
              }
              // A known id arriving with the wrong wire type aborts the whole decode with a
              // TProtocolException naming the field. It is never skipped or stored as passthrough.
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* transformerType */
            _field.`type` match {
              case TType.STRING => {
                // Records where the string starts and moves the protocol past its bytes, leaving
                // the buffer untouched for later decoding.
                transformerTypeOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'transformerType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* hyperparameters */
            _field.`type` match {
              case TType.LIST => {
                hyperparameters = readHyperparametersValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'hyperparameters' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* tag */
            _field.`type` match {
              case TType.STRING => {
                tagOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'tag' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any other id is read into a TFieldBlob keyed by that id. If the same unknown id
          // appears twice, the map built here keeps the later blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called only for real fields, mirroring readFieldBegin, never for the STOP marker.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the saved range includes the closing STOP
    // byte as well as every field.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      transformerTypeOffset,
      hyperparameters,
      tagOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only the runtime class of the protocol decides between the lazy and the eager path; both
   * produce the same field values.
   */
  override def decode(_iprot: TProtocol): TransformerSpec =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Same loop as lazyDecode, but strings are read at once. The starting values match the defaults
   * of apply, so an absent field gets exactly what apply would give it.
   */
  private[this] def eagerDecode(_iprot: TProtocol): TransformerSpec = {
    var id: Int = -1
    // apply gives transformerType no default, so when it is absent from the input it stays null,
    // and write later omits it.
    var transformerType: String = null
    var hyperparameters: Seq[HyperParameter] = Seq[HyperParameter]()
    var tag: String = ""
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* id */
            _field.`type` match {
              case TType.I32 => {
                id = readIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* transformerType */
            _field.`type` match {
              case TType.STRING => {
                transformerType = readTransformerTypeValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'transformerType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* hyperparameters */
            _field.`type` match {
              case TType.LIST => {
                hyperparameters = readHyperparametersValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'hyperparameters' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* tag */
            _field.`type` match {
              case TType.STRING => {
                tag = readTagValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'tag' (expected=%s, actual=%s).".format(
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

    // Unknown fields collected above travel with the instance, so a later write reproduces them.
    new Immutable(
      id,
      transformerType,
      hyperparameters,
      tag,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields; transformerType must always be passed, while
   * the other three parameters have defaults.
   */
  def apply(
    id: Int = -1,
    transformerType: String,
    hyperparameters: Seq[HyperParameter] = Seq[HyperParameter](),
    tag: String = ""
  ): TransformerSpec =
    new Immutable(
      id,
      transformerType,
      hyperparameters,
      tag
    )

  /**
   * Every TransformerSpec is already a Product4, so the item itself serves as the extracted tuple
   * and the match always succeeds.
   */
  def unapply(_item: TransformerSpec): _root_.scala.Option[_root_.scala.Product4[Int, String, Seq[HyperParameter], String]] = _root_.scala.Some(_item)


  @inline private def readIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * The Field writers add the field header around the value. The Value writers are also used alone
   * by getFieldBlob, whose blobs hold only the value bytes.
   */
  @inline private def writeIdField(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeIdValue(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(id_item)
  }

  @inline private def readTransformerTypeValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeTransformerTypeField(transformerType_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TransformerTypeField)
    writeTransformerTypeValue(transformerType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTransformerTypeValue(transformerType_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(transformerType_item)
  }

  /**
   * An empty list returns Nil straight away. Otherwise it presizes a buffer to the declared count
   * and decodes that many HyperParameter structs; a header of size 3 gives exactly three decode
   * calls.
   */
  @inline private def readHyperparametersValue(_iprot: TProtocol): Seq[HyperParameter] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable$ArrayBuffer[HyperParameter](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          HyperParameter.decode(_iprot)
        }
        _i += 1
      }
      // Closes the list only after all elements are consumed; the element count comes from the
      // header, not from any end marker.
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeHyperparametersField(hyperparameters_item: Seq[HyperParameter], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(HyperparametersField)
    writeHyperparametersValue(hyperparameters_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The list header declares STRUCT elements and the size up front, so the number of elements
   * written afterwards must match that size.
   */
  @inline private def writeHyperparametersValue(hyperparameters_item: Seq[HyperParameter], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, hyperparameters_item.size))
    hyperparameters_item match {
      // indexed access avoids allocating an iterator
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = hyperparameters_item.size
        while (_i < _size) {
          val hyperparameters_item_element = hyperparameters_item(_i)
          hyperparameters_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        hyperparameters_item.foreach { hyperparameters_item_element =>
          hyperparameters_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  @inline private def readTagValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeTagField(tag_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TagField)
    writeTagValue(tag_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTagValue(tag_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(tag_item)
  }


  /**
   * Lets the name Immutable be used wherever a codec is expected. Every call forwards to
   * TransformerSpec, so decoding through it may still yield a lazy instance.
   */
  object Immutable extends ThriftStructCodec3[TransformerSpec] {
    override def encode(_item: TransformerSpec, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TransformerSpec = TransformerSpec.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TransformerSpec] = TransformerSpec.metaData
  }

  /**
   * The default read-only implementation of TransformerSpec.  You typically should not need to
   * directly reference this class; instead, use the TransformerSpec.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Int,
      val transformerType: String,
      val hyperparameters: Seq[HyperParameter],
      val tag: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TransformerSpec {
    /**
     * Convenience constructor with the same defaults as apply, starting with no passthrough
     * fields.
     */
    def this(
      id: Int = -1,
      transformerType: String,
      hyperparameters: Seq[HyperParameter] = Seq[HyperParameter](),
      tag: String = ""
    ) = this(
      id,
      transformerType,
      hyperparameters,
      tag,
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
      val id: Int,
      transformerTypeOffset: Int,
      val hyperparameters: Seq[HyperParameter],
      tagOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TransformerSpec {

    /**
     * When the target is a LazyTProtocol, the original encoded bytes are copied unchanged, unknown
     * fields included. Any other protocol re-encodes from the field values through the trait's
     * write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start; for example, offsets 10 and 58 copy 48 bytes starting at
        // byte 10 of the buffer.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the kept buffer on first access and cached afterwards; an absent field gives
     * null, the same as the eager path.
     */
    lazy val transformerType: String = if (transformerTypeOffset == -1) null else {
      _proto.decodeString(_buf, transformerTypeOffset)
    }

    /**
     * An absent tag gives the empty string, matching the default of the eager path and of apply.
     */
    lazy val tag: String = if (tagOffset == -1) "" else {
      _proto.decodeString(_buf, tagOffset)
    }


    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed once and then cached.
     */
    override lazy val hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * This Proxy trait allows you to extend the TransformerSpec trait with additional state or
   * behavior and implement the read-only methods from TransformerSpec using an underlying
   * instance.
   */
  trait Proxy extends TransformerSpec {
    /**
     * The instance that the proxy forwards every field read to.
     */
    protected def _underlying_TransformerSpec: TransformerSpec
    override def id: Int = _underlying_TransformerSpec.id
    override def transformerType: String = _underlying_TransformerSpec.transformerType
    override def hyperparameters: Seq[HyperParameter] = _underlying_TransformerSpec.hyperparameters
    override def tag: String = _underlying_TransformerSpec.tag
    /**
     * Forwarding passthrough fields too means write and equals on a proxy behave exactly as they
     * would on the underlying instance.
     */
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_TransformerSpec._passthroughFields
  }
}

/**
 * Read-only view shared by Immutable, LazyImmutable and Proxy. The Product4 element order (id,
 * transformerType, hyperparameters, tag) drives equals, hashCode and toString.
 */
trait TransformerSpec
  extends ThriftStruct
  with Product4[Int, String, Seq[HyperParameter], String]
  with java.io.Serializable
{
  import TransformerSpec._

  def id: Int
  def transformerType: String
  def hyperparameters: Seq[HyperParameter]
  def tag: String

  /**
   * Empty unless an implementation overrides it, as Immutable and LazyImmutable both do.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: Int = id
  def _2: String = transformerType
  def _3: Seq[HyperParameter] = hyperparameters
  def _4: String = tag

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so a lookup answered from the passthrough map, or an unknown id, never
    // allocates a buffer.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A blob stored in the passthrough map takes priority over encoding a known field with the
    // same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // id is an Int and cannot be null, so field 1 always yields a blob, even when it holds
            // the default -1.
            writeIdValue(id, _oprot)
            _root_.scala.Some(TransformerSpec.IdField)
          case 2 =>
            // A null string has nothing to encode, so the result is None rather than an empty
            // blob.
            if (transformerType ne null) {
              writeTransformerTypeValue(transformerType, _oprot)
              _root_.scala.Some(TransformerSpec.TransformerTypeField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (hyperparameters ne null) {
              writeHyperparametersValue(hyperparameters, _oprot)
              _root_.scala.Some(TransformerSpec.HyperparametersField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (tag ne null) {
              writeTagValue(tag, _oprot)
              _root_.scala.Some(TransformerSpec.TagField)
            } else {
              _root_.scala.None
            }
          // Ids outside 1 to 4 that are not in the passthrough map produce None.
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The backing array can be larger than what was written, so only the first length bytes
          // are copied. Encoding a small id into the 32-byte buffer yields a blob of just those
          // few bytes.
          val _data = java.util.Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          _root_.scala.Some(new TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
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
   * field, the blob is decoded and the resulting value is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TransformerSpec = {
    // Starts from the current values, so only the field named by the blob changes in the result.
    var id: Int = this.id
    var transformerType: String = this.transformerType
    var hyperparameters: Seq[HyperParameter] = this.hyperparameters
    var tag: String = this.tag
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob supplies a protocol over its own bytes, and the same readers used by decode
        // parse the value from it.
        id = readIdValue(_blob.read)
      }
      case 2 => {
        transformerType = readTransformerTypeValue(_blob.read)
      }
      case 3 => {
        hyperparameters = readHyperparametersValue(_blob.read)
      }
      case 4 => {
        tag = readTagValue(_blob.read)
      }
      // Unknown ids are added to the passthrough map, replacing any earlier blob with the same id;
      // known ids never land there.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a plain Immutable. Starting from a lazy instance, any strings not yet
    // read are decoded while being copied here.
    new Immutable(
      id,
      transformerType,
      hyperparameters,
      tag,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; the field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TransformerSpec = {
    // Copies the current values so that only the named field is reset.
    var id: Int = this.id
    var transformerType: String = this.transformerType
    var hyperparameters: Seq[HyperParameter] = this.hyperparameters
    var tag: String = this.tag

    _fieldId match {
      // Each reset value matches the default used by apply and by the eager decode, so an unset
      // field reads like one that never arrived.
      case 1 => id = -1
      case 2 => transformerType = null
      case 3 => hyperparameters = Seq[HyperParameter]()
      case 4 => tag = ""
      // Unknown ids leave all four known fields as they are; only the passthrough removal below
      // applies to them.
      case _ =>
    }
    // Removing the id from passthrough happens for every id, known or not, so a stored blob cannot
    // bring the value back on write.
    new Immutable(
      id,
      transformerType,
      hyperparameters,
      tag,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthands for unsetField with the matching field id.
   */
  def unsetId: TransformerSpec = unsetField(1)

  def unsetTransformerType: TransformerSpec = unsetField(2)

  def unsetHyperparameters: TransformerSpec = unsetField(3)

  def unsetTag: TransformerSpec = unsetField(4)


  /**
   * Writes fields 1 to 4 in id order, then any passthrough blobs, then the STOP marker. id is
   * always written because it cannot be null.
   */
  override def write(_oprot: TProtocol): Unit = {
    TransformerSpec.validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    // Null strings and a null list are left out entirely, which a reader then sees as the field
    // being absent.
    if (transformerType ne null) writeTransformerTypeField(transformerType, _oprot)
    if (hyperparameters ne null) writeHyperparametersField(hyperparameters, _oprot)
    if (tag ne null) writeTagField(tag, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs are written in the map's iteration order. Each blob writes its own field header, so
      // nothing more is needed around it.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Unlike apply, copy keeps the receiver's passthrough fields unless a new map is given.
   */
  def copy(
    id: Int = this.id,
    transformerType: String = this.transformerType,
    hyperparameters: Seq[HyperParameter] = this.hyperparameters,
    tag: String = this.tag,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TransformerSpec =
    new Immutable(
      id,
      transformerType,
      hyperparameters,
      tag,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TransformerSpec]

  /**
   * Compares the four product elements and then the passthrough maps. A lazy and an eager instance
   * with equal values and passthrough are equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TransformerSpec]._passthroughFields

  /**
   * Hashes only the four product elements; instances differing only in passthrough fields share a
   * hash but are not equal, which still fits equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Shows productPrefix followed by the four elements, for example TransformerSpec(3,x,List(),)
   * for id 3, type x, an empty list and an empty tag.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 4

  /**
   * Indices 0 to 3 follow the field order; any other index, such as 4, throws
   * IndexOutOfBoundsException with that number as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.transformerType
    case 2 => this.hyperparameters
    case 3 => this.tag
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Supplies the name that toString places in front of the element list.
   */
  override def productPrefix: String = "TransformerSpec"
}
