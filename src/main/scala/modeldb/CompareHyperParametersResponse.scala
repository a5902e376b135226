/*
 * Defines a Thrift struct holding three string-keyed maps: two string-to-string maps and one map
 * from strings to StringPair values. The companion object is the codec. Its decode uses a lazy
 * path for a LazyTProtocol and an eager path for any other protocol; both build the maps through
 * the private read helpers and keep fields with unknown ids as passthrough blobs. The lazy path
 * also records where the struct's bytes start and end, so the resulting LazyImmutable can write
 * those bytes back unchanged. The trait supplies the accessors, a Product3 view, and copy,
 * setField and unsetField, which each return a new Immutable. Its write emits fields 1 to 3, then
 * the passthrough blobs, then the stop marker.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashMap => mutable$HashMap}
import scala.collection.Map


object CompareHyperParametersResponse extends ThriftStructCodec3[CompareHyperParametersResponse] with Serializable {
  /**
   * Shared empty passthrough map, used by both decoders when no unknown field was seen, so the
   * common case allocates no map builder.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin in write.
   */
  val Struct = new TStruct("CompareHyperParametersResponse")
  /**
   * Field ids 1, 2 and 3 here must match the `case 1`, `case 2` and `case 3` branches in both
   * decoders, getFieldBlob, setField and unsetField; changing one without the others breaks
   * round-tripping.
   */
  val Model1OnlyHyperparamsField = new TField("model1OnlyHyperparams", TType.MAP, 1)
  val Model1OnlyHyperparamsFieldManifest = implicitly[Manifest[scala.collection.Map[String, String]]]
  val Model2OnlyHyperparamsField = new TField("model2OnlyHyperparams", TType.MAP, 2)
  val Model2OnlyHyperparamsFieldManifest = implicitly[Manifest[scala.collection.Map[String, String]]]
  val SharedHyperparamsField = new TField("sharedHyperparams", TType.MAP, 3)
  /**
   * The shared map's values are structs, so its manifest and the value manifest in fieldInfos use
   * StringPair rather than String.
   */
  val SharedHyperparamsFieldManifest = implicitly[Manifest[scala.collection.Map[String, StringPair]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Model1OnlyHyperparamsField,
      false,
      false,
      Model1OnlyHyperparamsFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      Model2OnlyHyperparamsField,
      false,
      false,
      Model2OnlyHyperparamsFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      SharedHyperparamsField,
      false,
      false,
      SharedHyperparamsFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[StringPair]]),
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
   * This struct has no required fields, so there is nothing to check.
   */
  def validate(_item: CompareHyperParametersResponse): Unit = {
  }

  /**
   * Builds a new Immutable through the three-argument constructor, so the top-level passthrough
   * map comes back empty. For example, a response decoded with an unknown field 9 loses that field
   * here. Nested StringPair values are stripped the same way.
   */
  def withoutPassthroughFields(original: CompareHyperParametersResponse): CompareHyperParametersResponse =
    new Immutable(
      model1OnlyHyperparams =
        {
          val field = original.model1OnlyHyperparams
          // Mapping each pair to itself yields a new map with the same entries; the strings need
          // no further stripping.
          field.map { case (elem1, elem2) => (elem1, elem2) }
        },
      model2OnlyHyperparams =
        {
          val field = original.model2OnlyHyperparams
          field.map { case (elem1, elem2) => (elem1, elem2) }
        },
      sharedHyperparams =
        {
          val field = original.sharedHyperparams
          // Each StringPair value goes through its own withoutPassthroughFields, so unknown fields
          // inside the map's values are dropped too.
          field.map { case (elem1, elem2) => (elem1, StringPair.withoutPassthroughFields(elem2)) }
        }
    )

  /**
   * Delegates to the instance's write, so a LazyImmutable can replay its raw bytes instead of
   * being re-encoded.
   */
  override def encode(_item: CompareHyperParametersResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode. It also captures the buffer offsets around the struct so the
   * result can be written back byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): CompareHyperParametersResponse = {

    // Absent fields default to empty maps, never null, so a struct with no fields at all decodes
    // to three empty maps.
    var model1OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String]()
    var model2OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String]()
    var sharedHyperparams: scala.collection.Map[String, StringPair] = scala.collection.Map[String, StringPair]()

    // Stays null until the first unknown field appears, which keeps the no-passthrough case
    // allocation-free.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the recorded slice covers the whole struct,
    // including its start.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Reads field headers until the STOP marker; each known id is decoded into its variable, and a
    // repeated id simply overwrites the earlier value.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // model1OnlyHyperparams
            _field.`type` match {
              case TType.MAP => {
                model1OnlyHyperparams = readModel1OnlyHyperparamsValue(_iprot)
              }
              // A known id arriving with a type other than MAP aborts decoding with a
              // TProtocolException naming both types, rather than skipping the field.
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'model1OnlyHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // model2OnlyHyperparams
            _field.`type` match {
              case TType.MAP => {
                model2OnlyHyperparams = readModel2OnlyHyperparamsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'model2OnlyHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // sharedHyperparams
            _field.`type` match {
              case TType.MAP => {
                sharedHyperparams = readSharedHyperparamsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'sharedHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Any id other than 1, 2 or 3 is read whole as a TFieldBlob so it can be re-emitted by
          // write; if an unknown id repeats, the later blob wins in the resulting map.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // readFieldEnd follows every non-STOP field, known or passthrough, keeping the protocol's
        // field framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // By now _iprot.offset is past readStructEnd, so the start and end offsets bound exactly the
    // bytes this struct consumed.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol exposes a buffer and offsets, so only it gets the byte-retaining
   * LazyImmutable; every other protocol gets a plain Immutable.
   */
  override def decode(_iprot: TProtocol): CompareHyperParametersResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop as lazyDecode, without offset tracking.
   */
  private[this] def eagerDecode(_iprot: TProtocol): CompareHyperParametersResponse = {
    var model1OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String]()
    var model2OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String]()
    var sharedHyperparams: scala.collection.Map[String, StringPair] = scala.collection.Map[String, StringPair]()

    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // model1OnlyHyperparams
            _field.`type` match {
              case TType.MAP => {
                model1OnlyHyperparams = readModel1OnlyHyperparamsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'model1OnlyHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // model2OnlyHyperparams
            _field.`type` match {
              case TType.MAP => {
                model2OnlyHyperparams = readModel2OnlyHyperparamsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'model2OnlyHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // sharedHyperparams
            _field.`type` match {
              case TType.MAP => {
                sharedHyperparams = readSharedHyperparamsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'sharedHyperparams' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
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

    // The result keeps the decoded passthrough blobs, so unknown fields survive a decode and write
    // round trip.
    new Immutable(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every argument defaults to an empty map, and the passthrough map is empty; for example,
   * CompareHyperParametersResponse() yields three empty maps.
   */
  def apply(
    model1OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String](),
    model2OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String](),
    sharedHyperparams: scala.collection.Map[String, StringPair] = scala.collection.Map[String, StringPair]()
  ): CompareHyperParametersResponse =
    new Immutable(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams
    )

  /**
   * Every instance is itself a Product3, so the match always succeeds and extracts the three maps
   * in id order.
   */
  def unapply(_item: CompareHyperParametersResponse): _root_.scala.Option[Product3[scala.collection.Map[String, String], scala.collection.Map[String, String], scala.collection.Map[String, StringPair]]] =
    _root_.scala.Some(_item)


  /**
   * Reads a map header, then exactly that many key and value strings. Duplicate keys keep the last
   * value read. The result is a mutable HashMap seen through the read-only Map type.
   */
  @inline private def readModel1OnlyHyperparamsValue(_iprot: TProtocol): scala.collection.Map[String, String] = {
    val _map = _iprot.readMapBegin()
    // A zero-size map still needs readMapEnd to keep the protocol in step; the shared empty map is
    // returned instead of a new HashMap.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, String]
    } else {
      val _rv = new mutable$HashMap[String, String]
      var _i = 0
      // Key then value order must match writeModel1OnlyHyperparamsValue, which writes each key
      // string before its value.
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value in a field header and end; getFieldBlob calls only the Value writer, because a
   * blob stores just the value.
   */
  @inline private def writeModel1OnlyHyperparamsField(model1OnlyHyperparams_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Model1OnlyHyperparamsField)
    writeModel1OnlyHyperparamsValue(model1OnlyHyperparams_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeModel1OnlyHyperparamsValue(model1OnlyHyperparams_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    // The header's size comes from the map, and foreach then writes exactly that many pairs, so
    // the reader's count-driven loop lines up.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, model1OnlyHyperparams_item.size))
    model1OnlyHyperparams_item.foreach { case (_key, _value) =>
      _oprot.writeString(_key)
      _oprot.writeString(_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading scheme as readModel1OnlyHyperparamsValue, for field 2.
   */
  @inline private def readModel2OnlyHyperparamsValue(_iprot: TProtocol): scala.collection.Map[String, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, String]
    } else {
      val _rv = new mutable$HashMap[String, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeModel2OnlyHyperparamsField(model2OnlyHyperparams_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Model2OnlyHyperparamsField)
    writeModel2OnlyHyperparamsValue(model2OnlyHyperparams_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same string-to-string encoding as field 1, for field 2.
   */
  @inline private def writeModel2OnlyHyperparamsValue(model2OnlyHyperparams_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, model2OnlyHyperparams_item.size))
    model2OnlyHyperparams_item.foreach { case (_key, _value) =>
      _oprot.writeString(_key)
      _oprot.writeString(_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading scheme as the other maps, except that each value is a full StringPair struct read
   * by StringPair.decode.
   */
  @inline private def readSharedHyperparamsValue(_iprot: TProtocol): scala.collection.Map[String, StringPair] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, StringPair]
    } else {
      val _rv = new mutable$HashMap[String, StringPair]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        // With a LazyTProtocol, StringPair.decode can itself return a byte-retaining instance.
        val _value = StringPair.decode(_iprot)
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeSharedHyperparamsField(sharedHyperparams_item: scala.collection.Map[String, StringPair], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SharedHyperparamsField)
    writeSharedHyperparamsValue(sharedHyperparams_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSharedHyperparamsValue(sharedHyperparams_item: scala.collection.Map[String, StringPair], _oprot: TProtocol): Unit = {
    // The header declares STRUCT values, matching the StringPair.decode calls in
    // readSharedHyperparamsValue.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, sharedHyperparams_item.size))
    sharedHyperparams_item.foreach { case (_key, _value) =>
      _oprot.writeString(_key)
      // Each value writes itself, so a StringPair that holds raw bytes may replay them.
      _value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }


  /**
   * A codec reachable as Immutable that delegates to the companion, so decoding through it still
   * chooses between the lazy and eager paths.
   */
  object Immutable extends ThriftStructCodec3[CompareHyperParametersResponse] with Serializable {
    override def encode(_item: CompareHyperParametersResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): CompareHyperParametersResponse = CompareHyperParametersResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[CompareHyperParametersResponse] = CompareHyperParametersResponse.metaData
  }

  /**
   * The default read-only implementation of CompareHyperParametersResponse.  You typically should not need to
   * directly reference this class; instead, use the CompareHyperParametersResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val model1OnlyHyperparams: scala.collection.Map[String, String],
      val model2OnlyHyperparams: scala.collection.Map[String, String],
      val sharedHyperparams: scala.collection.Map[String, StringPair],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CompareHyperParametersResponse {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; it fixes the passthrough
     * map to empty.
     */
    def this(
      model1OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String](),
      model2OnlyHyperparams: scala.collection.Map[String, String] = scala.collection.Map[String, String](),
      sharedHyperparams: scala.collection.Map[String, StringPair] = scala.collection.Map[String, StringPair]()
    ) = this(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      Map.empty
    )
  }

  /**
   * This is another Immutable, which also keeps the encoded bytes it was decoded from and writes
   * them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val model1OnlyHyperparams: scala.collection.Map[String, String],
      val model2OnlyHyperparams: scala.collection.Map[String, String],
      val sharedHyperparams: scala.collection.Map[String, StringPair],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CompareHyperParametersResponse {

    /**
     * When writing to a LazyTProtocol, copies the original slice directly; for example, offsets 10
     * and 74 write 64 bytes. Any other protocol re-encodes the fields through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The raw slice already contains the passthrough fields and the stop marker, so nothing
        // else is written.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The fields are immutable vals, so the hash is computed once on first use and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwards every field and the passthrough map to _underlying_CompareHyperParametersResponse.
   * copy, setField and write still come from the trait, so they work on the forwarded values.
   */
  trait Proxy extends CompareHyperParametersResponse {
    protected def _underlying_CompareHyperParametersResponse: CompareHyperParametersResponse
    override def model1OnlyHyperparams: scala.collection.Map[String, String] = _underlying_CompareHyperParametersResponse.model1OnlyHyperparams
    override def model2OnlyHyperparams: scala.collection.Map[String, String] = _underlying_CompareHyperParametersResponse.model2OnlyHyperparams
    override def sharedHyperparams: scala.collection.Map[String, StringPair] = _underlying_CompareHyperParametersResponse.sharedHyperparams
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_CompareHyperParametersResponse._passthroughFields
  }
}

/**
 * Fields are exposed as abstract defs so that Immutable, LazyImmutable and Proxy can each supply
 * them.
 */
trait CompareHyperParametersResponse
  extends ThriftStruct
  with Product3[scala.collection.Map[String, String], scala.collection.Map[String, String], scala.collection.Map[String, StringPair]]
  with java.io.Serializable
{
  import CompareHyperParametersResponse._

  def model1OnlyHyperparams: scala.collection.Map[String, String]
  def model2OnlyHyperparams: scala.collection.Map[String, String]
  def sharedHyperparams: scala.collection.Map[String, StringPair]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map they were built with.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The Product3 members feed ScalaRunTime's equals, hashCode and toString through productElement.
   */
  def _1: scala.collection.Map[String, String] = model1OnlyHyperparams
  def _2: scala.collection.Map[String, String] = model2OnlyHyperparams
  def _3: scala.collection.Map[String, StringPair] = sharedHyperparams

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a blob stored there for an id is returned as is.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A null map yields None instead of an empty blob, matching write, which skips null
              // fields.
              if (model1OnlyHyperparams ne null) {
                writeModel1OnlyHyperparamsValue(model1OnlyHyperparams, _oprot)
                _root_.scala.Some(CompareHyperParametersResponse.Model1OnlyHyperparamsField)
              }
              else {
                _root_.scala.None
              }
            case 2 =>
              if (model2OnlyHyperparams ne null) {
                writeModel2OnlyHyperparamsValue(model2OnlyHyperparams, _oprot)
                _root_.scala.Some(CompareHyperParametersResponse.Model2OnlyHyperparamsField)
              }
              else {
                _root_.scala.None
              }
            case 3 =>
              if (sharedHyperparams ne null) {
                writeSharedHyperparamsValue(sharedHyperparams, _oprot)
                _root_.scala.Some(CompareHyperParametersResponse.SharedHyperparamsField)
              }
              else {
                _root_.scala.None
              }
            // An id that is neither known nor in the passthrough map yields None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Copies only the written length, because the buffer's backing array can be longer
            // than the data written to it.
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
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): CompareHyperParametersResponse = {
    // Starts from the current values so that only the field named by the blob changes.
    var model1OnlyHyperparams: scala.collection.Map[String, String] = this.model1OnlyHyperparams
    var model2OnlyHyperparams: scala.collection.Map[String, String] = this.model2OnlyHyperparams
    var sharedHyperparams: scala.collection.Map[String, StringPair] = this.sharedHyperparams
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // _blob.read supplies a protocol over the blob's bytes, and the decoded map replaces the
        // current one.
        model1OnlyHyperparams = readModel1OnlyHyperparamsValue(_blob.read)
      }
      case 2 => {
        model2OnlyHyperparams = readModel2OnlyHyperparamsValue(_blob.read)
      }
      case 3 => {
        sharedHyperparams = readSharedHyperparamsValue(_blob.read)
      }
      case _ => {
        // An unknown id is stored as is and replaces any earlier blob with the same id.
        _passthroughFields += (_blob.id -> _blob)
      }
    }
    // The result is always a plain Immutable, so a LazyImmutable's raw bytes are not carried into
    // the modified value.
    new Immutable(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is reverted to its default value; in any case it is
   * removed from the _passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): CompareHyperParametersResponse = {
    // Copies the current values; only the named field is reset below.
    var model1OnlyHyperparams: scala.collection.Map[String, String] = this.model1OnlyHyperparams
    var model2OnlyHyperparams: scala.collection.Map[String, String] = this.model2OnlyHyperparams
    var sharedHyperparams: scala.collection.Map[String, StringPair] = this.sharedHyperparams

    _fieldId match {
      // Resetting to an empty map matches the default that decoding gives a missing field.
      case 1 => model1OnlyHyperparams = scala.collection.Map[String, String]()
      case 2 => model2OnlyHyperparams = scala.collection.Map[String, String]()
      case 3 => sharedHyperparams = scala.collection.Map[String, StringPair]()
      // An unknown id leaves the fields unchanged; only the passthrough removal below applies.
      case _ =>
    }
    // Removing the id from the passthrough map is harmless when it is absent, so known and unknown
    // ids are both handled by this one expression.
    new Immutable(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the field to its default value, an empty map.
   */
  def unsetModel1OnlyHyperparams: CompareHyperParametersResponse = unsetField(1)

  /**
   * Resets field 2 to an empty map and drops any passthrough blob with id 2.
   */
  def unsetModel2OnlyHyperparams: CompareHyperParametersResponse = unsetField(2)

  /**
   * Resets field 3 to an empty map and drops any passthrough blob with id 3.
   */
  def unsetSharedHyperparams: CompareHyperParametersResponse = unsetField(3)


  /**
   * Writes the fields in id order, skips null maps, then writes the passthrough blobs in the map's
   * iteration order. The stop marker is required, since readers loop until they see it.
   */
  override def write(_oprot: TProtocol): Unit = {
    CompareHyperParametersResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    if (model1OnlyHyperparams ne null) writeModel1OnlyHyperparamsField(model1OnlyHyperparams, _oprot)
    if (model2OnlyHyperparams ne null) writeModel2OnlyHyperparamsField(model2OnlyHyperparams, _oprot)
    if (sharedHyperparams ne null) writeSharedHyperparamsField(sharedHyperparams, _oprot)
    // Each blob writes its own header and value, so unknown fields keep their original id and
    // type.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, including the passthrough map, so copy() alone
   * keeps unknown fields.
   */
  def copy(
    model1OnlyHyperparams: scala.collection.Map[String, String] = this.model1OnlyHyperparams,
    model2OnlyHyperparams: scala.collection.Map[String, String] = this.model2OnlyHyperparams,
    sharedHyperparams: scala.collection.Map[String, StringPair] = this.sharedHyperparams,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): CompareHyperParametersResponse =
    new Immutable(
      model1OnlyHyperparams,
      model2OnlyHyperparams,
      sharedHyperparams,
      _passthroughFields
    )

  /**
   * Any CompareHyperParametersResponse can equal any other, whichever of the implementations it
   * uses.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[CompareHyperParametersResponse]

  /**
   * ScalaRunTime._equals compares the three maps element by element, and maps compare by content.
   * A decoded mutable HashMap therefore equals an immutable map with the same entries, and the
   * passthrough maps must also match.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[CompareHyperParametersResponse]._passthroughFields

  /**
   * The hash covers only the three maps, so instances that differ only in passthrough blobs hash
   * alike but are unequal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indexes are zero-based while field ids start at 1: element 0 is field 1, and indexes outside 0
   * to 2 throw.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => model1OnlyHyperparams
    case 1 => model2OnlyHyperparams
    case 2 => sharedHyperparams
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * toString prints this prefix followed by the three maps in order.
   */
  override def productPrefix: String = "CompareHyperParametersResponse"
}
