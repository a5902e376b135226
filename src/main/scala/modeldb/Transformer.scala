/*
 * Defines a four-field Thrift struct (an i32 id, the strings transformerType and tag, and an
 * optional filepath string) together with its Scrooge codec. decode picks lazyDecode when given a
 * LazyTProtocol and eagerDecode otherwise. lazyDecode records where each string sits in the input
 * buffer and builds a LazyImmutable that decodes them on first access; eagerDecode reads every
 * value into an Immutable. Field ids the code does not know are kept as TFieldBlob passthrough
 * entries, so a decode followed by write carries them along. setField, unsetField and copy each
 * return a new Immutable and never change the receiver.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder

object Transformer extends ThriftStructCodec3[Transformer] with Serializable {
  /**
   * Shared empty passthrough map, used by both decoders when the input had no unknown field ids,
   * so no builder is created in that case.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  /**
   * Field ids 1 to 4 set here must agree with the literal cases in both decoders, getFieldBlob,
   * setField and unsetField, which match on the numbers rather than on these descriptors.
   */
  val Struct = new TStruct("Transformer")
  val IdField = new TField("id", TType.I32, 1)
  val IdFieldManifest = implicitly[Manifest[Int]]
  val TransformerTypeField = new TField("transformerType", TType.STRING, 2)
  val TransformerTypeFieldManifest = implicitly[Manifest[String]]
  val TagField = new TField("tag", TType.STRING, 3)
  val TagFieldManifest = implicitly[Manifest[String]]
  val FilepathField = new TField("filepath", TType.STRING, 4)
  val FilepathFieldManifest = implicitly[Manifest[String]]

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
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      TransformerTypeField,
      false,
      false,
      TransformerTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      TagField,
      false,
      false,
      TagFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      FilepathField,
      true,
      false,
      FilepathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    )
  )

  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Checks nothing. Because write calls this first and the body is empty, any combination of
   * values is accepted, and a null transformerType is simply left out of the output.
   */
  def validate(_item: Transformer): Unit = {
  }

  /**
   * Goes through the four-argument Immutable constructor, which passes Map.empty, so unknown
   * fields are dropped and the four known values are kept as they are.
   */
  def withoutPassthroughFields(original: Transformer): Transformer =
    new Immutable(
      id =
        original.id,
      transformerType =
        original.transformerType
          ,
      tag =
        original.tag
          ,
      filepath =
        original.filepath.map { field =>
              field
            }
    )

  /**
   * Delegates to the item's own write, so a LazyImmutable item still gets its raw-byte copy when
   * the protocol is lazy.
   */
  override def encode(_item: Transformer, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes only the id here. For each string field it stores a buffer offset, which LazyImmutable
   * later hands to decodeString, so strings that are never read are never decoded.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Transformer = {

    // -1 marks a field that was absent. For id it is also the value callers see, the same default
    // as in apply and eagerDecode.
    var id: Int = -1
    var transformerTypeOffset: Int = -1
    var tagOffset: Int = -1
    var filepathOffset: Int = -1
    // Stays null until the first unknown field id turns up, so inputs with only known fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the saved byte range starts at the struct's first byte and
    // write can replay it whole.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Runs until the STOP field. If a field id repeats, the later occurrence overwrites the value
    // or offset stored for the earlier one.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* Id */
            _field.`type` match {
              case TType.I32 => {
                id = readIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                // A known id arriving with the wrong wire type fails the whole decode; it is not
                // skipped or kept as a passthrough field.
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* TransformerType */
            _field.`type` match {
              case TType.STRING => {
                // Only the position is kept; the loop then continues with the next field header
                // after this string.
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
          case 3 => { /* Tag */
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
          case 4 => { /* Filepath */
            _field.`type` match {
              case TType.STRING => {
                filepathOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id other than 1 to 4 is read whole into a TFieldBlob keyed by its id. If the same
          // unknown id repeats, the built map keeps the last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the span from start to end covers the
    // complete encoding, including the STOP byte. LazyImmutable.write copies exactly that span.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      transformerTypeOffset,
      tagOffset,
      filepathOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the path by the runtime type of the protocol; both paths apply the same field-id and
   * wire-type rules.
   */
  override def decode(_iprot: TProtocol): Transformer =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads every value at once. Fields missing from the input keep the same defaults apply uses: id
   * -1, tag "", filepath None, with transformerType null because apply gives it no default.
   */
  private[this] def eagerDecode(_iprot: TProtocol): Transformer = {
    var id: Int = -1
    var transformerType: String = null
    // Unlike transformerType, a missing tag comes back as "", not null. write therefore still
    // emits field 3 for it, as an empty string.
    var tag: String = ""
    var filepath: Option[String] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* Id */
            _field.`type` match {
              case TType.I32 => {
id =              readIdValue(_iprot)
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
          case 2 => { /* TransformerType */
            _field.`type` match {
              case TType.STRING => {
transformerType =              readTransformerTypeValue(_iprot)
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
          case 3 => { /* Tag */
            _field.`type` match {
              case TType.STRING => {
tag =              readTagValue(_iprot)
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
          case 4 => { /* Filepath */
            _field.`type` match {
              case TType.STRING => {
// Any value on the wire becomes Some, including an empty string; only an absent field gives None.
filepath =              Some(readFilepathValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'filepath' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      id,
      transformerType,
      tag,
      filepath,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  // transformerType has no default and must always be given. The result carries no passthrough
  // fields.
  def apply(
    id: Int = -1,
    transformerType: String,
    tag: String = "",
    filepath: Option[String] = _root_.scala.None
  ): Transformer =
    new Immutable(
      id,
      transformerType,
      tag,
      filepath
    )

  // Returns the item itself inside Some, since every Transformer is a Product4. A pattern such as
  // Transformer(i, t, g, f) therefore binds id, transformerType, tag and filepath in that order.
  def unapply(_item: Transformer): Option[Product4[Int, String, String, Option[String]]] = Some(_item)

  // These read and write helpers are shared by the decoders, getFieldBlob, setField and write, so
  // a change to one field's encoding stays consistent across all of them.
  @inline private def readIdValue(_iprot: TProtocol): Int = {
            _iprot.readI32()
          }

  // Wraps the bare value in the field header and end marker. getFieldBlob uses only the value
  // writer, without the header.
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
   * Codec that always produces the default read-only implementation; delegates to Transformer.
   */
  object Immutable extends ThriftStructCodec3[Transformer] with Serializable {
    override def encode(_item: Transformer, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    /**
     * Delegates to Transformer.decode, so a lazy protocol still yields a LazyImmutable and not an
     * Immutable.
     */
    override def decode(_iprot: TProtocol): Transformer = Transformer.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Transformer] = Transformer.metaData
  }

  /**
   * The default read-only implementation of Transformer.  You typically should not need to
   * directly reference this class; instead, use the Transformer.apply method to construct
   * new instances.
   */
  class Immutable(
    val id: Int,
    val transformerType: String,
    val tag: String,
    val filepath: Option[String],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends Transformer {
    /**
     * Used by apply, copy-free construction and withoutPassthroughFields; it always starts with no
     * passthrough fields.
     */
    def this(
      id: Int = -1,
      transformerType: String,
      tag: String = "",
      filepath: Option[String] = _root_.scala.None
    ) = this(
      id,
      transformerType,
      tag,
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
      val id: Int,
      transformerTypeOffset: Int,
      tagOffset: Int,
      filepathOffset: Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends Transformer {

    /**
     * On a LazyTProtocol it copies the original bytes unchanged, so known and unknown fields come
     * out in their input order without re-encoding. Any other protocol goes through the trait's
     * write, which forces the lazy strings.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }


    /**
     * Decoded from the buffer on first access and cached afterwards. An absent field gives null,
     * as in eagerDecode.
     */
    lazy val transformerType: String =
      if (transformerTypeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, transformerTypeOffset)
      }
    /**
     * Absent gives "", matching the eager default.
     */
    lazy val tag: String =
      if (tagOffset == -1)
        ""
      else {
        _proto.decodeString(_buf, tagOffset)
      }
    /**
     * Absent gives None, and any stored offset gives Some.
     */
    lazy val filepath: Option[String] =
      if (filepathOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, filepathOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the Transformer trait with additional state or
   * behavior and implement the read-only methods from Transformer using an underlying
   * instance.
   */
  trait Proxy extends Transformer {
    /**
     * The subclass supplies the instance; every field accessor and the passthrough map forward to
     * it, so write, equals and getFieldBlob in the trait work on the underlying values.
     */
    protected def _underlying_Transformer: Transformer
    override def id: Int = _underlying_Transformer.id
    override def transformerType: String = _underlying_Transformer.transformerType
    override def tag: String = _underlying_Transformer.tag
    override def filepath: Option[String] = _underlying_Transformer.filepath
    override def _passthroughFields = _underlying_Transformer._passthroughFields
  }
}

/**
 * Field ids 1 to 4 correspond to product elements _1 to _4 and to productElement indices 0 to 3.
 */
trait Transformer
  extends ThriftStruct
  with scala.Product4[Int, String, String, Option[String]]
  with java.io.Serializable
{
  import Transformer._

  def id: Int
  def transformerType: String
  def tag: String
  def filepath: Option[String]

  /**
   * Empty unless an implementation overrides it; both Immutable and LazyImmutable do.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = Map.empty

  def _1 = id
  def _2 = transformerType
  def _3 = tag
  def _4 = filepath

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // serialized; the 32-byte buffer grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry under the requested id is returned ahead of any field value under that
    // id.
    _passthroughFields.get(_fieldId) match {
      case blob: scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Always produces a blob, because id has no unset state; the default -1 is encoded
              // like any other value.
              writeIdValue(id, _oprot)
              Some(Transformer.IdField)
            case 2 =>
              // A null transformerType counts as unset and gives None.
              if (transformerType ne null) {
                writeTransformerTypeValue(transformerType, _oprot)
                Some(Transformer.TransformerTypeField)
              } else {
                None
              }
            case 3 =>
              // Only null counts as unset, so the default "" still yields a blob. For example, tag
              // "a" encodes in compact protocol as a one-byte varint length 1 followed by the byte
              // for 'a', two bytes in all.
              if (tag ne null) {
                writeTagValue(tag, _oprot)
                Some(Transformer.TagField)
              } else {
                None
              }
            case 4 =>
              if (filepath.isDefined) {
                writeFilepathValue(filepath.get, _oprot)
                Some(Transformer.FilepathField)
              } else {
                None
              }
            // Ids that are neither known nor in the passthrough map give None.
            case _ => None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Copies only the bytes written, since the backing array can be larger than the data.
            // The blob holds just the compact-encoded value, without a field header.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * blob.read yields a protocol over the blob's bytes, from which the matching value reader
   * decodes the new value. A known id replaces only that field and leaves the passthrough map as
   * it was.
   */
  def setField(_blob: TFieldBlob): Transformer = {
    var id: Int = this.id
    var transformerType: String = this.transformerType
    var tag: String = this.tag
    var filepath: Option[String] = this.filepath
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        id = readIdValue(_blob.read)
      case 2 =>
        transformerType = readTransformerTypeValue(_blob.read)
      case 3 =>
        tag = readTagValue(_blob.read)
      case 4 =>
        // Any decoded value becomes Some, including an empty string.
        filepath = Some(readFilepathValue(_blob.read))
      // Adding to the immutable map replaces any existing blob with the same id. The receiver's
      // own map is not modified.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      transformerType,
      tag,
      filepath,
      _passthroughFields
    )
  }

  /**
   * Resets the field to the default the decoders use, and also removes the id from the passthrough
   * map for any id. For example, unsetField(7) only drops an unknown blob 7.
   */
  def unsetField(_fieldId: Short): Transformer = {
    var id: Int = this.id
    var transformerType: String = this.transformerType
    var tag: String = this.tag
    var filepath: Option[String] = this.filepath

    _fieldId match {
      case 1 =>
        // After this, getFieldBlob(1) still returns a blob holding -1, because id is always
        // serialized.
        id = -1
      case 2 =>
        transformerType = null
      case 3 =>
        tag = ""
      case 4 =>
        filepath = _root_.scala.None
      case _ =>
    }
    new Immutable(
      id,
      transformerType,
      tag,
      filepath,
      _passthroughFields - _fieldId
    )
  }

  /**
   * These four helpers are shorthand for unsetField with the fixed ids 1 to 4.
   */
  def unsetId: Transformer = unsetField(1)

  def unsetTransformerType: Transformer = unsetField(2)

  def unsetTag: Transformer = unsetField(3)

  def unsetFilepath: Transformer = unsetField(4)


  /**
   * Writes known fields in ascending id order, then the passthrough blobs in map iteration order,
   * then STOP. id is always written; transformerType is skipped only when null, tag only when null
   * (so "" is written), and filepath only when None.
   */
  override def write(_oprot: TProtocol): Unit = {
    Transformer.validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    if (transformerType ne null) writeTransformerTypeField(transformerType, _oprot)
    if (tag ne null) writeTagField(tag, _oprot)
    if (filepath.isDefined) writeFilepathField(filepath.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and data, so unknown fields go back out under their
      // original ids.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Unlike apply, keeps the receiver's passthrough fields unless a map is given explicitly.
   */
  def copy(
    id: Int = this.id,
    transformerType: String = this.transformerType,
    tag: String = this.tag,
    filepath: Option[String] = this.filepath,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): Transformer =
    new Immutable(
      id,
      transformerType,
      tag,
      filepath,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Transformer]

  /**
   * Compares the four product elements and then the passthrough maps. Because canEqual accepts any
   * Transformer, an Immutable and a LazyImmutable with the same values are equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[Transformer]._passthroughFields

  /**
   * Built from the four product elements only, leaving out passthrough fields. This still agrees
   * with equals, since equal structs have equal product elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 4

  /**
   * Indices are zero-based, unlike the field ids, so index 0 is id (field 1). Any index outside 0
   * to 3, negative ones included, throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.transformerType
    case 2 => this.tag
    case 3 => this.filepath
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by toString. For example, id 3, transformerType "scaler", tag "" and no filepath print as
   * Transformer(3,scaler,,None).
   */
  override def productPrefix: String = "Transformer"
}
