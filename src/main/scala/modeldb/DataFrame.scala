/*
 * Encodes and decodes a Thrift struct with five fields: id, a schema list of DataFrameColumn
 * structs, numRows, tag and an optional filepath. Unknown field ids are kept as raw blobs so they
 * survive a round trip. The companion's decode picks a lazy path for LazyTProtocol, which keeps
 * the two string fields as buffer offsets in a LazyImmutable, or an eager path that builds an
 * Immutable; both paths use the same per-field read helpers. The trait's write emits known fields
 * in id order, then passthrough blobs, then a stop marker, and setField, unsetField and copy
 * return a new Immutable rather than changing the receiver. Missing fields fall back to id -1, an
 * empty schema, numRows 0, an empty tag and no filepath.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.{Map, Seq}

/**
 * Companion acting as the codec: it holds the wire descriptors for each field, the two decode
 * paths, and the private per-field read and write helpers that the trait below also imports.
 */
object DataFrame extends ThriftStructCodec3[DataFrame] {
  /**
   * Shared empty map used when a decoded struct has no unknown fields, so the passthrough builder
   * is only allocated once an unknown id is actually met.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("DataFrame")
  /**
   * Field id 1 with wire type I32; the ids 1 to 5 declared here must match the case labels in both
   * decode loops, setField, unsetField and getFieldBlob.
   */
  val IdField = new TField("id", TType.I32, 1)
  val IdFieldManifest = implicitly[Manifest[Int]]
  /**
   * Declared as LIST; the element type written on the wire is STRUCT, which is set in
   * writeSchemaValue.
   */
  val SchemaField = new TField("schema", TType.LIST, 2)
  val SchemaFieldManifest = implicitly[Manifest[Seq[DataFrameColumn]]]
  val NumRowsField = new TField("numRows", TType.I32, 3)
  val NumRowsFieldManifest = implicitly[Manifest[Int]]
  val TagField = new TField("tag", TType.STRING, 4)
  val TagFieldManifest = implicitly[Manifest[String]]
  /**
   * Of the five entries in fieldInfos, only this one is flagged optional, which matches its Option
   * type and the write path that omits it when None.
   */
  val FilepathField = new TField("filepath", TType.STRING, 5)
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
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      SchemaField,
      false,
      false,
      SchemaFieldManifest,
      None,
      Some(implicitly[Manifest[DataFrameColumn]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      NumRowsField,
      false,
      false,
      NumRowsFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      TagField,
      false,
      false,
      TagFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      FilepathField,
      true,
      false,
      FilepathFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )
  
  /**
   * No struct-level annotations are declared, so this map is empty.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String](
    )
  
  def validate(_item: DataFrame) {
  }
  
  /**
   * Returns a copy with unknown fields dropped at both levels: this struct's passthrough map
   * becomes empty through the auxiliary Immutable constructor, and each schema column is stripped
   * by its own codec.
   */
  def withoutPassthroughFields(original: DataFrame): DataFrame =
    new Immutable(
      id = original.id,
      schema =
        {
          val field = original.schema
          // Mapping the list keeps column order; an empty schema maps to an empty sequence.
          field.map { field => DataFrameColumn.withoutPassthroughFields(field) }
        },
      numRows = original.numRows,
      tag = original.tag,
      filepath = original.filepath.map { field => field }
    )
  
  /**
   * Delegates to the instance's own write, so a LazyImmutable may copy raw bytes instead of
   * re-encoding its fields.
   */
  override def encode(_item: DataFrame, _oproto: TProtocol) { _item.write(_oproto) }
  
  /**
   * Decodes id, schema and numRows immediately, but for tag and filepath it only records where
   * each string starts in the buffer; the resulting LazyImmutable decodes those strings on first
   * access.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): DataFrame = {
  
    // Same defaults as eagerDecode and apply, so a field absent from the input reads back
    // identically on either path.
    var id: Int = -1
    var schema: Seq[DataFrameColumn] = Seq[DataFrameColumn]()
    var numRows: Int = 0
    // An offset of -1 marks the string as absent; LazyImmutable maps it to "" for tag and to None
    // for filepath.
    var tagOffset: Int = -1
    var filepathOffset: Int = -1
    var `_passthroughFields`: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is recorded before readStructBegin so that the span from start to end later
    // covers the whole encoded struct for raw re-writing.
    val _start_offset = _iprot.offset
  
    _iprot.readStructBegin()
    // Reads field headers until STOP; if an id appears twice, the later value overwrites the
    // earlier one.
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
              case _actualType => {
                val _expectedType = TType.I32
                // A known id with an unexpected wire type aborts decoding with a
                // TProtocolException rather than skipping the field; for example, an id sent as
                // I64 fails here.
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // schema
            _field.`type` match {
              case TType.LIST => {
                schema = readSchemaValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'schema' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // numRows
            _field.`type` match {
              case TType.I32 => {
                numRows = readNumRowsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'numRows' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // tag
            _field.`type` match {
              case TType.STRING => {
                // offsetSkipString moves past the string bytes and returns where the string sits,
                // so no String is allocated during decode.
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
          case 5 => { // filepath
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
          // Any id other than 1 to 5 is captured whole as a TFieldBlob; if an unknown id repeats,
          // the later blob replaces the earlier one in the built map.
          case _ => {
            if (_passthroughFields == null)
              // The builder is created only when first needed, so structs without unknown fields
              // share NoPassthroughFields.
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()
  
    // The end offset is read after readStructEnd, so the retained span includes the stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      id,
      schema,
      numRows,
      tagOffset,
      filepathOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }
  
  /**
   * Chooses the decode path from the runtime protocol type; callers get a DataFrame either way and
   * need not know which implementation came back.
   */
  override def decode(_iprot: TProtocol): DataFrame =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }
  
  /**
   * Reads every field into a local var and builds an Immutable at the end; unlike lazyDecode, it
   * turns strings into String values right away.
   */
  private[this] def eagerDecode(_iprot: TProtocol): DataFrame = {
    var id: Int = -1
    var schema: Seq[DataFrameColumn] = Seq[DataFrameColumn]()
    var numRows: Int = 0
    // Tag defaults to "" and filepath stays None unless field 5 is present on the wire.
    var tag: String = ""
    var filepath: Option[String] = None
    var `_passthroughFields`: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
          case 2 => { // schema
            _field.`type` match {
              case TType.LIST => {
                schema = readSchemaValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'schema' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // numRows
            _field.`type` match {
              case TType.I32 => {
                numRows = readNumRowsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'numRows' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // tag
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
          case 5 => { // filepath
            _field.`type` match {
              case TType.STRING => {
                // The presence of field 5 on the wire is what turns filepath into Some, even when
                // the string is empty.
                filepath = Some(readFilepathValue(_iprot))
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
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()
  
    new Immutable(
      id,
      schema,
      numRows,
      tag,
      filepath,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }
  
  /**
   * numRows has no default, so callers must pass it; the other four fall back to the same defaults
   * the decoders use, and no passthrough fields are attached.
   */
  def apply(
    id: Int = -1,
    schema: Seq[DataFrameColumn] = Seq[DataFrameColumn](),
    numRows: Int,
    tag: String = "",
    filepath: Option[String] = None
  ): DataFrame =
    new Immutable(
      id,
      schema,
      numRows,
      tag,
      filepath
    )
  
  /**
   * Always succeeds, because every DataFrame is itself a Product5 of its five fields; this lets a
   * pattern like DataFrame(id, schema, numRows, tag, filepath) match.
   */
  def unapply(_item: DataFrame): Option[scala.Product5[Int, Seq[DataFrameColumn], Int, String, Option[String]]] = Some(_item)
  
  
  @inline private def readIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }
  
  /**
   * The Field writers emit a field header, the value and a field end; the Value variants write
   * only the payload and are reused by getFieldBlob, where no header is wanted.
   */
  @inline private def writeIdField(id_item: Int, _oprot: TProtocol) {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }
  
  @inline private def writeIdValue(id_item: Int, _oprot: TProtocol) {
    _oprot.writeI32(id_item)
  }
  
  /**
   * Reads the list header, then decodes exactly size elements through DataFrameColumn.decode, so a
   * lazy input protocol is passed on to each column too. An empty list returns Nil without
   * allocating; otherwise the buffer is presized, so a header of size 3 reserves room for three
   * columns and consumes three structs.
   */
  @inline private def readSchemaValue(_iprot: TProtocol): Seq[DataFrameColumn] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable$ArrayBuffer[DataFrameColumn](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          DataFrameColumn.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }
  
  @inline private def writeSchemaField(schema_item: Seq[DataFrameColumn], _oprot: TProtocol) {
    _oprot.writeFieldBegin(SchemaField)
    writeSchemaValue(schema_item, _oprot)
    _oprot.writeFieldEnd()
  }
  
  /**
   * The list header carries the element count from schema_item.size, so the loop must write
   * exactly that many elements. IndexedSeq inputs use an index loop, and other sequences are
   * traversed with foreach so a linked list is not indexed element by element.
   */
  @inline private def writeSchemaValue(schema_item: Seq[DataFrameColumn], _oprot: TProtocol) {
    _oprot.writeListBegin(new TList(TType.STRUCT, schema_item.size))
    schema_item match {
      case _: IndexedSeq[DataFrameColumn] =>
        var _i = 0
        val _size = schema_item.size
        while (_i < _size) {
          val schema_item_element = schema_item(_i)
          schema_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        schema_item.foreach { schema_item_element =>
          {
            schema_item_element.write(_oprot)
          }
        }
    }
    _oprot.writeListEnd()
  }
  
  @inline private def readNumRowsValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }
  
  @inline private def writeNumRowsField(numRows_item: Int, _oprot: TProtocol) {
    _oprot.writeFieldBegin(NumRowsField)
    writeNumRowsValue(numRows_item, _oprot)
    _oprot.writeFieldEnd()
  }
  
  @inline private def writeNumRowsValue(numRows_item: Int, _oprot: TProtocol) {
    _oprot.writeI32(numRows_item)
  }
  
  @inline private def readTagValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }
  
  @inline private def writeTagField(tag_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TagField)
    writeTagValue(tag_item, _oprot)
    _oprot.writeFieldEnd()
  }
  
  @inline private def writeTagValue(tag_item: String, _oprot: TProtocol) {
    _oprot.writeString(tag_item)
  }
  
  @inline private def readFilepathValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }
  
  @inline private def writeFilepathField(filepath_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(FilepathField)
    writeFilepathValue(filepath_item, _oprot)
    _oprot.writeFieldEnd()
  }
  
  @inline private def writeFilepathValue(filepath_item: String, _oprot: TProtocol) {
    _oprot.writeString(filepath_item)
  }
  
  
  
  
  
  
  
  /**
   * Codec object for the Immutable class; it forwards encode, decode and metadata to DataFrame, so
   * decoding through it may still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[DataFrame] {
    override def encode(_item: DataFrame, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): DataFrame = DataFrame.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[DataFrame] = DataFrame.metaData
  }
  
  /**
   * The default read-only implementation of DataFrame.  You typically should not need to
   * directly reference this class; instead, use the DataFrame.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Int,
      val schema: Seq[DataFrameColumn],
      val numRows: Int,
      val tag: String,
      val filepath: Option[String],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends DataFrame {
    /**
     * Auxiliary constructor with the same defaults as DataFrame.apply; it attaches an empty
     * passthrough map.
     */
    def this(
      id: Int = -1,
      schema: Seq[DataFrameColumn] = Seq[DataFrameColumn](),
      numRows: Int,
      tag: String = "",
      filepath: Option[String] = None
    ) = this(
      id,
      schema,
      numRows,
      tag,
      filepath,
      Map.empty
    )
  }
  
  /**
   * This Immutable implementation wraps a LazyTProtocol and retains the buffer
   * it was read from.  The string fields are kept as offsets into that buffer
   * and decoded only when first requested; writing to a LazyTProtocol copies
   * the raw bytes back out unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val id: Int,
      val schema: Seq[DataFrameColumn],
      val numRows: Int,
      tagOffset: Int,
      filepathOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends DataFrame {
  
    /**
     * Override write to just re-use the underlying read buffer.
     */
    override def write(_oprot: TProtocol) {
      // With a LazyTProtocol output, the original bytes from the start offset to the end offset
      // are copied verbatim, including any unknown fields as they were read; any other protocol
      // falls back to field-by-field encoding through the trait's write.
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  
    /**
     * Decoded once from the retained buffer on first access; the instance keeps the buffer and the
     * protocol referenced so this decode can still happen later.
     */
    lazy val tag: String =
      if (tagOffset == -1) {
        ""
      } else {
        _proto.decodeString(_buf, tagOffset)
      }
    /**
     * An empty string on the wire still gives Some(""); only a missing field 5 yields None.
     */
    lazy val filepath: Option[String] =
      if (filepathOffset == -1) {
        None
      } else {
        Some(_proto.decodeString(_buf, filepathOffset))
      }
  
    /**
     * The hash code is computed once and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }
  
  /**
   * Forwards every field to an underlying DataFrame.
   */
  trait Proxy extends DataFrame {
    /**
     * Implementers supply the wrapped instance; every field accessor and the passthrough map read
     * through it on each call, while write, setField and the rest come from the trait and so see
     * the forwarded values.
     */
    protected def _underlying_DataFrame: DataFrame
    override def id: Int = _underlying_DataFrame.id
    override def schema: Seq[DataFrameColumn] = _underlying_DataFrame.schema
    override def numRows: Int = _underlying_DataFrame.numRows
    override def tag: String = _underlying_DataFrame.tag
    override def filepath: Option[String] = _underlying_DataFrame.filepath
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_DataFrame._passthroughFields
  }
}

/**
 * Shared interface for all representations; equality, hashing, printing and encoding are defined
 * here in terms of the five abstract accessors, so any implementation with the same field values
 * behaves alike.
 */
trait DataFrame
  extends ThriftStruct
  with scala.Product5[Int, Seq[DataFrameColumn], Int, String, Option[String]]
  with java.io.Serializable
{
  import DataFrame._

  def id: Int
  def schema: Seq[DataFrameColumn]
  def numRows: Int
  def tag: String
  def filepath: Option[String]

  /**
   * Defaults to an empty map; implementations that keep unknown fields override it.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  /**
   * The _1 to _5 accessors follow field id order and back the Product5 view used by unapply,
   * equals and toString.
   */
  def _1 = id
  def _2 = schema
  def _3 = numRows
  def _4 = tag
  def _5 = filepath

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both values are lazy, so the buffer and protocol are created only when a known field is
    // actually serialised; a passthrough hit or an unknown id allocates nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A blob held in the passthrough map wins over the typed field, so an id stored there is
    // returned as it is.
    _passthroughFields.get(_fieldId) match {
      case _root_.scala.Some(_value) => _root_.scala.Some(_value)
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          (_fieldId: @_root_.scala.annotation.switch) match {
            case 1 => {
              writeIdValue(id, _oprot)
              _root_.scala.Some[TField](DataFrame.IdField)
            }
            case 2 => {
              // A null schema or tag yields None instead of an empty blob; id and numRows are
              // primitives and so always produce a blob.
              if (schema ne null) writeSchemaValue(schema, _oprot)
              if (schema ne null) _root_.scala.Some[TField](DataFrame.SchemaField) else _root_.scala.None
            }
            case 3 => {
              writeNumRowsValue(numRows, _oprot)
              _root_.scala.Some[TField](DataFrame.NumRowsField)
            }
            case 4 => {
              if (tag ne null) writeTagValue(tag, _oprot)
              if (tag ne null) _root_.scala.Some[TField](DataFrame.TagField) else _root_.scala.None
            }
            case 5 => {
              // A None filepath is reported as unset and returns None.
              if (filepath.isDefined) writeFilepathValue(filepath.get, _oprot)
              if (filepath.isDefined) _root_.scala.Some[TField](DataFrame.FilepathField) else _root_.scala.None
            }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Copies only the written prefix of the backing array, which starts at 32 bytes; for a
            // tag of "ab", the compact protocol writes one varint length byte and two data bytes,
            // so the blob holds three bytes.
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
    (ids flatMap { id => getFieldBlob(id) map { blob => id -> blob } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field or an optional field, it is decoded and set on the loaded struct.  If the field
   * is unknown, then it is added to the `passthroughFields` map on that struct.
   */
  def setField(_blob: TFieldBlob): DataFrame = {
    // Starts from the current values and replaces the one named by the blob id, using the same
    // value readers as decoding; the receiver is left unchanged and a new Immutable is returned.
    var id: Int = this.id
    var schema: Seq[DataFrameColumn] = this.schema
    var numRows: Int = this.numRows
    var tag: String = this.tag
    var filepath: Option[String] = this.filepath
    var `_passthroughFields` = this._passthroughFields
    _blob.id match {
      case 1 => {
        id  = readIdValue(_blob.read)
      }
      case 2 => {
        schema  = readSchemaValue(_blob.read)
      }
      case 3 => {
        numRows  = readNumRowsValue(_blob.read)
      }
      case 4 => {
        tag  = readTagValue(_blob.read)
      }
      case 5 => {
        filepath = Some(readFilepathValue(_blob.read))
      }
      // Unknown ids go into the copied passthrough map; if the id is already present, its blob is
      // replaced.
      case _ => {
        `_passthroughFields` += (_blob.id -> _blob)
      }
    }
    new Immutable(
      id,
      schema,
      numRows,
      tag,
      filepath,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): DataFrame = {
    // Resets a known field to the same default the decoders use: unsetField(3) sets numRows to 0,
    // and unsetField(5) sets filepath to None. In every case the passthrough entry with that id is
    // also removed, so an unknown id only drops its blob, and an id with nothing stored leaves
    // every value as it was.
    var id: Int = this.id
    var schema: Seq[DataFrameColumn] = this.schema
    var numRows: Int = this.numRows
    var tag: String = this.tag
    var filepath: Option[String] = this.filepath

    (_fieldId: @_root_.scala.annotation.switch) match {
      case 1 => {
        id = -1
      }
      case 2 => {
        schema = Seq[DataFrameColumn]()
      }
      case 3 => {
        numRows = 0
      }
      case 4 => {
        tag = ""
      }
      case 5 => {
        filepath = None
      }
      case _ => // unknown field
    }
    new Immutable(
      id,
      schema,
      numRows,
      tag,
      filepath,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Convenience wrappers over unsetField with the fixed ids 1 to 5.
   */
  def unsetId: DataFrame = unsetField(1)

  def unsetSchema: DataFrame = unsetField(2)

  def unsetNumRows: DataFrame = unsetField(3)

  def unsetTag: DataFrame = unsetField(4)

  def unsetFilepath: DataFrame = unsetField(5)


  /**
   * Writes fields in id order, skipping a null schema or tag and a None filepath. It then writes
   * every passthrough blob in the map's iteration order, and finally the stop marker that the
   * decoders' loops wait for.
   */
  override def write(_oprot: TProtocol) {
    DataFrame.validate(this)
    _oprot.writeStructBegin(Struct)
    writeIdField(id, _oprot)
    if (schema ne null) writeSchemaField(schema, _oprot)
    writeNumRowsField(numRows, _oprot)
    if (tag ne null) writeTagField(tag, _oprot)
    if (filepath.isDefined) writeFilepathField(filepath.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and bytes, so unknown fields are re-emitted in the
      // form they were read.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults to the current values, including passthrough fields, so copy(numRows = 10) changes
   * only that field and keeps any unknown ones.
   */
  def copy(
    id: Int = this.id,
    schema: Seq[DataFrameColumn] = this.schema,
    numRows: Int = this.numRows,
    tag: String = this.tag,
    filepath: Option[String] = this.filepath,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): DataFrame =
    new Immutable(
      id,
      schema,
      numRows,
      tag,
      filepath,
      _passthroughFields
    )

  /**
   * Accepts any DataFrame, so an Immutable and a LazyImmutable holding the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[DataFrame]

  /**
   * Compares the five product elements and also the passthrough maps, so two structs that differ
   * only in an unknown field are unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[DataFrame]._passthroughFields

  /**
   * Hashes only the five product elements, not the passthrough map; equal structs still hash
   * alike, because equality requires the same product elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints productPrefix followed by the five field values in order; passthrough fields do not
   * appear.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 5

  /**
   * Zero-based, unlike the _1 to _5 accessors: index 0 is id and index 4 is filepath, while index
   * 5 or a negative index throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.schema
    case 2 => this.numRows
    case 3 => this.tag
    case 4 => this.filepath
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Prefix used by toString; for example, DataFrame(numRows = 0) prints as
   * DataFrame(-1,List(),0,,None).
   */
  override def productPrefix: String = "DataFrame"
}
