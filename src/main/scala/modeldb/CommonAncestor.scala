/*
 * Reads and writes a Thrift struct that holds an optional DataFrame under field id 1 and two Int
 * values under ids 2 and 3. The companion object decodes from a protocol. A LazyTProtocol takes
 * the lazy path, which records the byte range that was read; any other protocol takes the eager
 * path. Field ids the struct does not know are kept as TFieldBlob passthrough entries. The trait
 * writes the known fields in id order, then the passthrough blobs, then a stop marker. The blob
 * helpers setField and unsetField, and copy, each return a new Immutable rather than changing the
 * receiver.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.Map


/**
 * Acts as the codec for the struct. The ids 1, 2 and 3 declared here must stay in step with the
 * match cases in both decoders and in getFieldBlob, setField and unsetField.
 */
object CommonAncestor extends ThriftStructCodec3[CommonAncestor] with Serializable {
  /**
   * A shared empty map, used by both decoders when no unknown field was read, so that no builder
   * result is made.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("CommonAncestor")
  /**
   * Id 1 with wire type STRUCT; either decoder throws TProtocolException when id 1 arrives with
   * any other type.
   */
  val AncestorField = new TField("ancestor", TType.STRUCT, 1)
  /**
   * The manifests are handed to fieldInfos so that reflective callers can see each field's runtime
   * type.
   */
  val AncestorFieldManifest = implicitly[Manifest[DataFrame]]
  val ChainIndexModel1Field = new TField("chainIndexModel1", TType.I32, 2)
  val ChainIndexModel1FieldManifest = implicitly[Manifest[Int]]
  val ChainIndexModel2Field = new TField("chainIndexModel2", TType.I32, 3)
  val ChainIndexModel2FieldManifest = implicitly[Manifest[Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      AncestorField,
      true,
      false,
      AncestorFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ChainIndexModel1Field,
      false,
      false,
      ChainIndexModel1FieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ChainIndexModel2Field,
      false,
      false,
      ChainIndexModel2FieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  /**
   * The struct carries no annotations, so this is always the empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: CommonAncestor): Unit = {
  }

  /**
   * Returns a copy of the struct with passthroughFields erased.
   */
  def withoutPassthroughFields(original: CommonAncestor): CommonAncestor =
    // Nested passthroughs are removed too, by mapping the ancestor through
    // DataFrame.withoutPassthroughFields. The two Ints are carried over unchanged, and the
    // four-argument auxiliary constructor leaves the passthrough map empty.
    new Immutable(
      ancestor =
        original.ancestor.map(DataFrame.withoutPassthroughFields)
      ,
      chainIndexModel1 =
        original.chainIndexModel1
      ,
      chainIndexModel2 =
        original.chainIndexModel2
    )

  /**
   * Delegates to the item's own write, so an instance from lazyDecode can still take its raw-byte
   * shortcut.
   */
  override def encode(_item: CommonAncestor, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Records the protocol offset before readStructBegin and after readStructEnd. LazyImmutable can
   * then write the same bytes back out without serializing each field again.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): CommonAncestor = {

    var ancestor: Option[DataFrame] = None
    // A missing Int field stays 0, which cannot be told apart from an explicit 0 on the wire.
    var chainIndexModel1: Int = 0
    var chainIndexModel2: Int = 0
    // Stays null until the first unknown field, so input with only known ids never allocates a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP marks the end of the struct's fields and is the only way the loop exits.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // When an id repeats, the later value overwrites the earlier one, because each case simply
        // reassigns its local.
        _field.id match {
          case 1 => { /* ancestor */
            _field.`type` match {
              case TType.STRUCT => {
                ancestor = Some(readAncestorValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'ancestor' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { /* chainIndexModel1 */
            _field.`type` match {
              case TType.I32 => {
                chainIndexModel1 = readChainIndexModel1Value(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'chainIndexModel1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { /* chainIndexModel2 */
            _field.`type` match {
              case TType.I32 => {
                chainIndexModel2 = readChainIndexModel2Value(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'chainIndexModel2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // TFieldBlob.read consumes the unknown field's whole value, which keeps the stream
          // aligned for the next readFieldBegin. When an unknown id repeats, the later blob
          // replaces the earlier one in the resulting map.
          case _ => { /* passthrough */
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Every non-STOP field, known or passthrough, is closed with readFieldEnd before the next
        // header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Hands over the protocol's buffer with the start and end offsets taken around the struct, so
    // the end offset is the position after readStructEnd.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the protocol's runtime class: only a LazyTProtocol gets the
   * offset-recording path.
   */
  override def decode(_iprot: TProtocol): CommonAncestor =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Runs the same field loop as lazyDecode but keeps no offsets, so its result always
   * re-serializes field by field.
   */
  private[this] def eagerDecode(_iprot: TProtocol): CommonAncestor = {
    var ancestor: Option[DataFrame] = None
    var chainIndexModel1: Int = 0
    var chainIndexModel2: Int = 0
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* ancestor */
            _field.`type` match {
              case TType.STRUCT => {
                ancestor = Some(readAncestorValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'ancestor' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { /* chainIndexModel1 */
            _field.`type` match {
              case TType.I32 => {
                chainIndexModel1 = readChainIndexModel1Value(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'chainIndexModel1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { /* chainIndexModel2 */
            _field.`type` match {
              case TType.I32 => {
                chainIndexModel2 = readChainIndexModel2Value(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'chainIndexModel2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ => { /* passthrough */
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

      // Builds a plain Immutable, falling back to the shared empty map when no unknown field was
      // seen.
      new Immutable(
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The ancestor defaults to None, but both Ints must be passed. Instances built here start with
   * no passthrough fields.
   */
  def apply(
    ancestor: Option[DataFrame] = None,
    chainIndexModel1: Int,
    chainIndexModel2: Int
  ): CommonAncestor =
    new Immutable(
      ancestor,
      chainIndexModel1,
      chainIndexModel2
    )

  /**
   * Returns the item itself, since the trait already is a Product3; the result is never None.
   */
  def unapply(_item: CommonAncestor): Option[scala.Product3[Option[DataFrame], Int, Int]] = Some(_item)


  /**
   * Decoding the nested struct reuses DataFrame's codec on the same protocol, so the stream
   * position moves past the whole nested value.
   */
  @inline private def readAncestorValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  /**
   * Writes the field header, then the value, then the field end; write calls this only when the
   * ancestor is defined.
   */
  @inline private def writeAncestorField(ancestor_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AncestorField)
    writeAncestorValue(ancestor_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAncestorValue(ancestor_item: DataFrame, _oprot: TProtocol): Unit = {
    ancestor_item.write(_oprot)
  }

  /**
   * Reads a bare 32-bit value with no field header; the caller has already read the header and
   * checked that its type is I32.
   */
  @inline private def readChainIndexModel1Value(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Unlike the ancestor, write calls this and writeChainIndexModel2Field for every instance, even
   * when the value is 0.
   */
  @inline private def writeChainIndexModel1Field(chainIndexModel1_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ChainIndexModel1Field)
    writeChainIndexModel1Value(chainIndexModel1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeChainIndexModel1Value(chainIndexModel1_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(chainIndexModel1_item)
  }

  @inline private def readChainIndexModel2Value(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeChainIndexModel2Field(chainIndexModel2_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ChainIndexModel2Field)
    writeChainIndexModel2Value(chainIndexModel2_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeChainIndexModel2Value(chainIndexModel2_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(chainIndexModel2_item)
  }


  
  /**
   * A codec view for Immutable that forwards encode, decode and metadata to the companion's
   * implementations.
   */
  object Immutable extends ThriftStructCodec3[CommonAncestor] with Serializable {
    override def encode(_item: CommonAncestor, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): CommonAncestor = CommonAncestor.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[CommonAncestor] = CommonAncestor.metaData
  }
  
  /**
   * The default read-only implementation of CommonAncestor.  You typically should not need to
   * directly reference this class; instead, use the [[modeldb.CommonAncestor$ CommonAncestor]] object
   * methods to construct new instances.
   */
  class Immutable(
      val ancestor: Option[DataFrame],
      val chainIndexModel1: Int,
      val chainIndexModel2: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CommonAncestor {
    /**
     * The passthrough map defaults to empty, which apply, withoutPassthroughFields and the
     * getFieldBlob-free paths rely on.
     */
    def this(
      ancestor: Option[DataFrame] = None,
      chainIndexModel1: Int,
      chainIndexModel2: Int
    ) = this(
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      Map.empty
    )
  }

  /**
   * This Immutable mixin is used for instances that were deserialized
   * lazily from an input protocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val ancestor: Option[DataFrame],
      val chainIndexModel1: Int,
      val chainIndexModel2: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CommonAncestor {

    /**
     * Against a LazyTProtocol, copies the original bytes unchanged. For example, a start offset of
     * 10 and an end offset of 42 give 32 raw bytes. Against any other protocol, it serializes
     * normally through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use and cached, which is possible because every field is a val.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Delegates all fields to an underlying CommonAncestor.
   */
  trait Proxy extends CommonAncestor {
    /**
     * Subclasses supply the wrapped instance; each accessor below reads through it on every call.
     */
    protected def _underlying_CommonAncestor: CommonAncestor
    override def ancestor: Option[DataFrame] = _underlying_CommonAncestor.ancestor
    override def chainIndexModel1: Int = _underlying_CommonAncestor.chainIndexModel1
    override def chainIndexModel2: Int = _underlying_CommonAncestor.chainIndexModel2
    override def _passthroughFields = _underlying_CommonAncestor._passthroughFields
  }
}

trait CommonAncestor 
  extends ThriftStruct
  with scala.Product3[Option[DataFrame], Int, Int]
  with java.io.Serializable
{
  import CommonAncestor._

  /**
   * The abstract accessors; Immutable, LazyImmutable and Proxy each implement them.
   */
  def ancestor: Option[DataFrame]
  def chainIndexModel1: Int
  def chainIndexModel2: Int

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map they were built with.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The Product3 slots follow field-id order, which equals, hashCode and toString rely on through
   * ScalaRunTime.
   */
  def _1: Option[DataFrame] = ancestor
  def _2: Int = chainIndexModel1
  def _3: Int = chainIndexModel2

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and either not optional or set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so that no buffer is made when the passthrough map already holds the id or the id is
    // unknown; 32 is only the initial capacity.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id takes precedence over serializing a known field with the same
    // id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // An unset ancestor yields None rather than an encoded empty value.
            if (ancestor.isDefined) {
              writeAncestorValue(ancestor.get, _oprot)
              Some(CommonAncestor.AncestorField)
            } else {
              None
            }
          case 2 =>
            writeChainIndexModel1Value(chainIndexModel1, _oprot)
            Some(CommonAncestor.ChainIndexModel1Field)
          case 3 =>
            writeChainIndexModel2Value(chainIndexModel2, _oprot)
            Some(CommonAncestor.ChainIndexModel2Field)
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // Trims the result to the bytes actually written, because the backing array can be
          // longer than the data.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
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
  def setField(_blob: TFieldBlob): CommonAncestor = {
    // Copies every current value into a local, replaces only the one named by the blob's id, and
    // builds a new Immutable from the locals.
    var ancestor: Option[DataFrame] = this.ancestor
    var chainIndexModel1: Int = this.chainIndexModel1
    var chainIndexModel2: Int = this.chainIndexModel2
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's read gives a protocol over its data, which is decoded with the same value
        // readers that decode uses.
        ancestor = Some(readAncestorValue(_blob.read))
      case 2 =>
        chainIndexModel1 = readChainIndexModel1Value(_blob.read)
      case 3 =>
        chainIndexModel2 = readChainIndexModel2Value(_blob.read)
      // An unknown id is added to the passthrough map, or replaces an existing entry with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): CommonAncestor = {
    // Resets one known field and always removes the id from the passthrough map; for an id with no
    // entry, the removal changes nothing.
    var ancestor: Option[DataFrame] = this.ancestor
    var chainIndexModel1: Int = this.chainIndexModel1
    var chainIndexModel2: Int = this.chainIndexModel2

    _fieldId match {
      case 1 => ancestor = None
      // The Int fields cannot be absent, so unsetting them restores 0, the same value a decoder
      // gives a missing field.
      case 2 => chainIndexModel1 = 0
      case 3 => chainIndexModel2 = 0
      case _ => 
    }
    new Immutable(
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Returns a copy with the ancestor field set to None.
   */
  def unsetAncestor: CommonAncestor = unsetField(1)

  /**
   * Gives a copy with chainIndexModel1 at 0, since the field is not optional.
   */
  def unsetChainIndexModel1: CommonAncestor = unsetField(2)

  def unsetChainIndexModel2: CommonAncestor = unsetField(3)


  /**
   * The ancestor is written only when it is defined, while both Ints are always written.
   * Passthrough blobs follow the known fields in the map's iteration order, and the stop marker
   * and struct end close the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    CommonAncestor.validate(this)
    _oprot.writeStructBegin(Struct)
    if (ancestor.isDefined) writeAncestorField(ancestor.get, _oprot)
    writeChainIndexModel1Field(chainIndexModel1, _oprot)
    writeChainIndexModel2Field(chainIndexModel2, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so naming one parameter changes only that field;
   * the result is always a plain Immutable.
   */
  def copy(
    ancestor: Option[DataFrame] = this.ancestor,
    chainIndexModel1: Int = this.chainIndexModel1,
    chainIndexModel2: Int = this.chainIndexModel2,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): CommonAncestor =
    new Immutable(
      ancestor,
      chainIndexModel1,
      chainIndexModel2,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[CommonAncestor]

  /**
   * Two instances are equal only when the three product elements match and their passthrough maps
   * are also equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[CommonAncestor]._passthroughFields

  /**
   * The hash covers only the three product elements, so instances that differ only in passthrough
   * fields get the same hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indexes 0 to 2 map to the fields in id order; any other index throws IndexOutOfBoundsException
   * carrying that index.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.ancestor
    case 1 => this.chainIndexModel1
    case 2 => this.chainIndexModel2
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * toString uses this prefix, so a value prints as, for example, CommonAncestor(None,3,5).
   */
  override def productPrefix: String = "CommonAncestor"
}
