/*
 * Encodes and decodes a Thrift struct with three fields: a string under id 1, a list of
 * TreeComponent structs under id 2, and a list of doubles under id 3. Field ids it does not know
 * are kept as raw TFieldBlob values and written back out after the known fields. Decoding takes
 * one of two paths, chosen by the protocol type. The eager path builds an Immutable with every
 * value read. The lazy path, used with a LazyTProtocol, keeps only the string's offset in the
 * input buffer and builds a LazyImmutable, which can copy the original bytes verbatim when it is
 * written. Update methods such as setField, unsetField and copy always return a new Immutable.
 */
package modeldb

import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.Map


object TreeModel extends ThriftStructCodec3[TreeModel] {
  /**
   * One shared empty map, used by both decoders when no unknown field ids appear, so no builder is
   * allocated in that case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TreeModel")
  /**
   * These TField headers carry the wire ids 1, 2 and 3 and the wire types that both decoders match
   * on and that the write helpers emit.
   */
  val ModelTypeField = new TField("modelType", TType.STRING, 1)
  val ModelTypeFieldManifest = implicitly[Manifest[String]]
  val ComponentsField = new TField("components", TType.LIST, 2)
  val ComponentsFieldManifest = implicitly[Manifest[Seq[TreeComponent]]]
  val FeatureImportancesField = new TField("featureImportances", TType.LIST, 3)
  val FeatureImportancesFieldManifest = implicitly[Manifest[Seq[Double]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ModelTypeField,
      false,
      false,
      ModelTypeFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ComponentsField,
      false,
      false,
      ComponentsFieldManifest,
      None,
      Some(implicitly[Manifest[TreeComponent]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      FeatureImportancesField,
      false,
      false,
      FeatureImportancesFieldManifest,
      None,
      Some(implicitly[Manifest[Double]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TreeModel): Unit = {
  }

  /**
   * Builds the result with the three-argument constructor, so its passthrough map is empty, and
   * strips each component recursively; featureImportances goes through an identity map, which
   * yields a new sequence.
   */
  def withoutPassthroughFields(original: TreeModel): TreeModel =
    new Immutable(
      modelType = original.modelType,
      components = original.components.map { _item => TreeComponent.withoutPassthroughFields(_item) },
      featureImportances = original.featureImportances.map { _item => _item }
    )

  /**
   * Delegates to the item's own write, so a LazyImmutable still gets its raw-byte copy when the
   * output protocol is lazy.
   */
  override def encode(_item: TreeModel, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads fields in the same way as eagerDecode, except that for the string field it records only
   * where the string starts in the buffer. The struct's start and end offsets are also kept, so
   * the result can re-emit its exact bytes later.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TreeModel = {

    // -1 marks the field as absent; LazyImmutable.modelType turns -1 into null.
    var modelType: Int = -1 // Index of the string in the backing array
    var components: Seq[TreeComponent] = Seq[TreeComponent]()
    var featureImportances: Seq[Double] = Seq[Double]()
    // Stays null until the first unknown id arrives, so structs with only known fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null

    var _done = false
    // Taken before readStructBegin, so the recorded span covers the struct's whole encoding.
    val _start_offset = _iprot.offset
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the loop without calling readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* modelType */
            _field.`type` match {
              case TType.STRING => {
                // Moves past the string's bytes without decoding them and returns the offset that
                // decodeString later uses.
                modelType = _iprot.offsetSkipString
              }
              // A known id that arrives with the wrong wire type aborts decoding with an
              // exception; it is not skipped.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'modelType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* components */
            _field.`type` match {
              case TType.LIST => {
                components = readComponentsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'components' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* featureImportances */
            _field.`type` match {
              case TType.LIST => {
                featureImportances = readFeatureImportancesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureImportances' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into a blob, keyed by id; if the same id appears twice, the
          // map built from it keeps the later blob.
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

    // By this point the protocol's offset is just past the struct end, so end minus start is the
    // struct's exact byte length.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      modelType,
      components,
      featureImportances,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol gets the offset-keeping path; every other protocol decodes eagerly.
   */
  override def decode(_iprot: TProtocol): TreeModel =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * An absent string stays null and an absent list stays empty. If a known id repeats, the later
   * value overwrites the earlier one.
   */
  private[this] def eagerDecode(_iprot: TProtocol): TreeModel = {
    var modelType: String = null
    var components: Seq[TreeComponent] = Seq[TreeComponent]()
    var featureImportances: Seq[Double] = Seq[Double]()
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* modelType */
            _field.`type` match {
              case TType.STRING => {
                modelType = readModelTypeValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'modelType' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* components */
            _field.`type` match {
              case TType.LIST => {
                components = readComponentsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'components' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* featureImportances */
            _field.`type` match {
              case TType.LIST => {
                featureImportances = readFeatureImportancesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'featureImportances' (expected=%s, actual=%s).".format(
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
      modelType,
      components,
      featureImportances,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * modelType has no default, while both lists default to empty; the instance built here has no
   * passthrough fields.
   */
  def apply(
    modelType: String,
    components: Seq[TreeComponent] = Seq[TreeComponent](),
    featureImportances: Seq[Double] = Seq[Double]()
  ): TreeModel =
    new Immutable(
      modelType,
      components,
      featureImportances
    )

  /**
   * Always matches, because the trait is itself a Product3 whose _1.._3 are the three fields.
   */
  def unapply(_item: TreeModel): _root_.scala.Option[_root_.scala.Product3[String, Seq[TreeComponent], Seq[Double]]] = _root_.scala.Some(_item)

  @inline private def readModelTypeValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeModelTypeField(modelType_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ModelTypeField)
    writeModelTypeValue(modelType_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeModelTypeValue(modelType_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(modelType_item)
  }

  /**
   * A list header with size 0 returns Nil once the list end is read. Otherwise the buffer is sized
   * up front and exactly size structs are decoded; a header of size 2, for example, makes two
   * TreeComponent.decode calls. The element type in the header is not checked.
   */
  @inline private def readComponentsValue(_iprot: TProtocol): Seq[TreeComponent] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable$ArrayBuffer[TreeComponent](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          TreeComponent.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeComponentsField(components_item: Seq[TreeComponent], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ComponentsField)
    writeComponentsValue(components_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeComponentsValue(components_item: Seq[TreeComponent], _oprot: TProtocol): Unit = {
    // The header announces the element type and count before any element is written. Indexed
    // sequences are walked by position; any other sequence uses foreach, since positional access
    // may be linear there.
    _oprot.writeListBegin(new TList(TType.STRUCT, components_item.size))
    components_item match {
      case _: IndexedSeq[TreeComponent] @unchecked => {
        var _i = 0
        val _size = components_item.size
        while (_i < _size) {
          val components_item_element = components_item(_i)
          components_item_element.write(_oprot)
          _i += 1
        }
      }
      case _ => {
        components_item.foreach { components_item_element =>
          components_item_element.write(_oprot)
        }
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Works like readComponentsValue, but reads one double per declared element; the header's
   * element type is not checked.
   */
  @inline private def readFeatureImportancesValue(_iprot: TProtocol): Seq[Double] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable$ArrayBuffer[Double](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readDouble()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeFeatureImportancesField(featureImportances_item: Seq[Double], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FeatureImportancesField)
    writeFeatureImportancesValue(featureImportances_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFeatureImportancesValue(featureImportances_item: Seq[Double], _oprot: TProtocol): Unit = {
    // The count written in the header is taken from the sequence's size, and the loop writes
    // exactly that many doubles.
    _oprot.writeListBegin(new TList(TType.DOUBLE, featureImportances_item.size))
    featureImportances_item match {
      case _: IndexedSeq[Double] @unchecked => {
        var _i = 0
        val _size = featureImportances_item.size
        while (_i < _size) {
          val featureImportances_item_element = featureImportances_item(_i)
          _oprot.writeDouble(featureImportances_item_element)
          _i += 1
        }
      }
      case _ => {
        featureImportances_item.foreach { featureImportances_item_element =>
          _oprot.writeDouble(featureImportances_item_element)
        }
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * A codec object whose methods all forward to the companion, so both decoding paths are
   * available through it.
   */
  object Immutable extends ThriftStructCodec3[TreeModel] {
    override def encode(_item: TreeModel, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TreeModel = TreeModel.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TreeModel] = TreeModel.metaData
  }

  /**
   * The default read-only implementation of TreeModel.  You typically should not need to
   * directly reference this class; instead, use the TreeModel.apply method to construct
   * new instances.
   */
  class Immutable(
      val modelType: String,
      val components: Seq[TreeComponent],
      val featureImportances: Seq[Double],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TreeModel {
    /**
     * Convenience constructor that fills in an empty passthrough map; the companion's apply and
     * withoutPassthroughFields use it.
     */
    def this(
      modelType: String,
      components: Seq[TreeComponent] = Seq[TreeComponent](),
      featureImportances: Seq[Double] = Seq[Double]()
    ) = this(
      modelType,
      components,
      featureImportances,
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
      modelTypeOffset: Int,
      val components: Seq[TreeComponent],
      val featureImportances: Seq[Double],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TreeModel {
    /**
     * A lazy output protocol gets the original bytes copied unchanged, including unknown fields
     * and the original field order; for example, offsets 10 and 50 copy 40 bytes. Any other
     * protocol re-encodes the struct field by field through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first access and then cached; the -1 sentinel from lazyDecode becomes null, as it
     * would after eager decoding.
     */
    lazy val modelType: String =
      if (modelTypeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, modelTypeOffset)
      }

    /**
     * The hash code is computed once and cached, since instances of this
     * private class are only built from serialized data.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TreeModel trait with additional state or
   * behavior and implement the read-only methods from TreeModel using an underlying
   * instance.
   */
  trait Proxy extends TreeModel {
    /**
     * Each accessor, including the passthrough map, forwards to the wrapped instance; the trait's
     * other methods then build on these values.
     */
    protected def _underlying_TreeModel: TreeModel
    override def modelType: String = _underlying_TreeModel.modelType
    override def components: Seq[TreeComponent] = _underlying_TreeModel.components
    override def featureImportances: Seq[Double] = _underlying_TreeModel.featureImportances
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_TreeModel._passthroughFields
  }
}

trait TreeModel
  extends ThriftStruct
  with _root_.scala.Product3[String, Seq[TreeComponent], Seq[Double]]
  with java.io.Serializable
{
  import TreeModel._

  def modelType: String
  def components: Seq[TreeComponent]
  def featureImportances: Seq[Double]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map supplied when they are
   * built.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These accessors back Product3, which unapply, equals, hashCode and toString rely on.
   */
  def _1: String = modelType
  def _2: Seq[TreeComponent] = components
  def _3: Seq[Double] = featureImportances

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so a passthrough hit or an unknown id returns without allocating a buffer.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // The passthrough map is checked before the known ids.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A null string yields None. The lists default to empty rather than null, so an
              // empty list still produces a blob holding an empty list encoding.
              if (modelType ne null) {
                writeModelTypeValue(modelType, _oprot)
                _root_.scala.Some(TreeModel.ModelTypeField)
              }
              else _root_.scala.None
            case 2 =>
              if (components ne null) {
                writeComponentsValue(components, _oprot)
                _root_.scala.Some(TreeModel.ComponentsField)
              }
              else _root_.scala.None
            case 3 =>
              if (featureImportances ne null) {
                writeFeatureImportancesValue(featureImportances, _oprot)
                _root_.scala.Some(TreeModel.FeatureImportancesField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The memory buffer's array can be longer than the bytes written, so only the written
            // length is copied. The blob holds just the value; the TField supplies the header.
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
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TreeModel = {
    // Starts from the current values and replaces just the one named by the blob. The result is
    // always a plain Immutable, so a LazyImmutable loses its raw-copy write.
    var modelType: String = this.modelType
    var components: Seq[TreeComponent] = this.components
    var featureImportances: Seq[Double] = this.featureImportances
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // Each read decodes from a protocol over the blob's data; the blob's wire type is not
      // checked against the field here.
      case 1 => modelType = readModelTypeValue(_blob.read)
      case 2 => components = readComponentsValue(_blob.read)
      case 3 => featureImportances = readFeatureImportancesValue(_blob.read)
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      modelType,
      components,
      featureImportances,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is reverted to its default value; in any case
   * it is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TreeModel = {
    // Unsetting the string makes it null, so write omits it. Unsetting a list makes it empty, so
    // it is still written as an empty list.
    var modelType: String = this.modelType
    var components: Seq[TreeComponent] = this.components
    var featureImportances: Seq[Double] = this.featureImportances

    _fieldId match {
      case 1 => modelType = null
      case 2 => components = Seq[TreeComponent]()
      case 3 => featureImportances = Seq[Double]()
      // Even when the id matches no known field, it is still removed from the passthrough map
      // below.
      case _ =>
    }
    new Immutable(
      modelType,
      components,
      featureImportances,
      _passthroughFields - _fieldId
    )
  }

  def unsetModelType: TreeModel = unsetField(1)

  def unsetComponents: TreeModel = unsetField(2)

  def unsetFeatureImportances: TreeModel = unsetField(3)


  /**
   * Fields are written in id order 1, 2, 3, with null ones left out; passthrough blobs follow in
   * the map's iteration order, then the stop marker. validate has an empty body, so it adds
   * nothing to the output.
   */
  override def write(_oprot: TProtocol): Unit = {
    TreeModel.validate(this)
    _oprot.writeStructBegin(Struct)
    if (modelType ne null) {
      writeModelTypeField(modelType, _oprot)
    }
    if (components ne null) {
      writeComponentsField(components, _oprot)
    }
    if (featureImportances ne null) {
      writeFeatureImportancesField(featureImportances, _oprot)
    }
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each field defaults to the current value, passthrough map included; the result is always an
   * Immutable.
   */
  def copy(
    modelType: String = this.modelType,
    components: Seq[TreeComponent] = this.components,
    featureImportances: Seq[Double] = this.featureImportances,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TreeModel =
    new Immutable(
      modelType,
      components,
      featureImportances,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TreeModel]

  /**
   * Product comparison covers only the three fields, so the passthrough maps are compared
   * separately. Two structs with the same fields but different unknown blobs are therefore not
   * equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TreeModel]._passthroughFields

  /**
   * Hashes only the three fields; the passthrough map is left out, which still agrees with equals,
   * since equal structs have equal fields.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Positions are zero-based, unlike the _1.._3 accessors; any index outside 0 to 2 throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.modelType
    case 1 => this.components
    case 2 => this.featureImportances
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "TreeModel"
}
