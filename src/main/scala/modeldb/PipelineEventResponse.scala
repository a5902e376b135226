/*
 * Defines the Thrift struct PipelineEventResponse, with one fit response (id 1) and two lists of
 * stage responses (ids 2 and 3), and the companion that reads and writes it. Decoding reads fields
 * in a loop until the STOP marker, checks each known id's wire type, and keeps any unknown id as a
 * raw blob in the passthrough map so it is written back unchanged. Instances are immutable:
 * setField, unsetField and copy each build a new Immutable. A LazyTProtocol decode instead yields
 * a LazyImmutable, which remembers its byte range and copies those bytes straight back out when
 * written to a LazyTProtocol.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo,
  ThriftStructMetaData
}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ArrayBuffer}

/**
 * Serves as the codec for the struct; the private read and write helpers below are shared by
 * decoding, the trait's write, getFieldBlob and setField.
 */
object PipelineEventResponse extends ThriftStructCodec3[PipelineEventResponse] with Serializable {
  /**
   * One shared empty map, used when a decode meets no unknown ids, so no builder result is
   * allocated for them.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("PipelineEventResponse")
  /**
   * Field ids 1, 2 and 3 and their wire types here are the values the decode loops match on and
   * write*Field emits, so an id or type changed here must change in those places too.
   */
  val PipelineFitResponseField = new TField("pipelineFitResponse", TType.STRUCT, 1)
  /**
   * Runtime type tokens for the field values, handed to fieldInfos below.
   */
  val PipelineFitResponseFieldManifest = implicitly[Manifest[FitEventResponse]]
  val TransformStagesResponsesField = new TField("transformStagesResponses", TType.LIST, 2)
  val TransformStagesResponsesFieldManifest = implicitly[Manifest[Seq[TransformEventResponse]]]
  val FitStagesResponsesField = new TField("fitStagesResponses", TType.LIST, 3)
  val FitStagesResponsesFieldManifest = implicitly[Manifest[Seq[FitEventResponse]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      PipelineFitResponseField,
      false,
      false,
      PipelineFitResponseFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      TransformStagesResponsesField,
      false,
      false,
      TransformStagesResponsesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[TransformEventResponse]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      FitStagesResponsesField,
      false,
      false,
      FitStagesResponsesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[FitEventResponse]]),
      Map.empty,
      Map.empty
    )
  )

  /**
   * The struct has no annotations, so this map is always empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * There are no required fields, so nothing is checked.
   */
  def validate(_item: PipelineEventResponse): Unit = {}

  /**
   * Rebuilds the struct with empty passthrough maps at every level: the fit response and each
   * element of both lists are stripped through their own codecs.
   */
  def withoutPassthroughFields(original: PipelineEventResponse): PipelineEventResponse =
    new Immutable(
      pipelineFitResponse =
        {
          val field = original.pipelineFitResponse
          // A missing fit response stays null instead of being passed to the nested codec.
          if (field ne null) FitEventResponse.withoutPassthroughFields(field) else null
        },
      transformStagesResponses =
        {
          val field = original.transformStagesResponses
          field.map { field =>
            TransformEventResponse.withoutPassthroughFields(field)
          }
        },
      fitStagesResponses =
        {
          val field = original.fitStagesResponses
          field.map { field =>
            FitEventResponse.withoutPassthroughFields(field)
          }
        }
    )

  /**
   * Goes through the instance's write, so validate runs and LazyImmutable can copy its raw bytes
   * out.
   */
  override def encode(_item: PipelineEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same loop as eagerDecode, but it also records where the struct starts and ends in the
   * protocol's buffer so the result can be written back byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): PipelineEventResponse = {

    // Values for fields absent from the input: null for the fit response and empty sequences for
    // both lists.
    var pipelineFitResponse: FitEventResponse = null
    var transformStagesResponses: Seq[TransformEventResponse] = Seq[TransformEventResponse]()
    var fitStagesResponses: Seq[FitEventResponse] = Seq[FitEventResponse]()
    // Stays null until the first unknown id, so most decodes never create a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the saved byte range covers the whole encoded struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field marks the end of the struct; field ids after it are never read.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // The wire type is checked before reading, because reading a value with the wrong type
        // would put the protocol out of step with the bytes that follow.
        _field.id match {
          case 1 => { /* pipelineFitResponse */
            _field.`type` match {
              case TType.STRUCT => {
                pipelineFitResponse = readPipelineFitResponseValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                // For example, a LIST sent under id 1 fails with a message naming expected struct
                // and actual list.
                throw new TProtocolException(
                  "Received wrong type for field 'pipelineFitResponse' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* transformStagesResponses */
            _field.`type` match {
              case TType.LIST => {
                transformStagesResponses = readTransformStagesResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'transformStagesResponses' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* fitStagesResponses */
            _field.`type` match {
              case TType.LIST => {
                fitStagesResponses = readFitStagesResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'fitStagesResponses' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids such as 7 are read whole into a TFieldBlob keyed by id; if an id repeats,
          // the builder's later entry wins.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes every field, known or unknown, before the next readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the range runs from the struct's start
    // through its STOP marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Picks the decoder by protocol class: only a LazyTProtocol gives a result that keeps its raw
   * bytes.
   */
  override def decode(_iprot: TProtocol): PipelineEventResponse =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads fields the same way as lazyDecode but keeps no offsets, and returns a plain Immutable.
   */
  private[this] def eagerDecode(_iprot: TProtocol): PipelineEventResponse = {
    var pipelineFitResponse: FitEventResponse = null
    var transformStagesResponses: Seq[TransformEventResponse] = Seq[TransformEventResponse]()
    var fitStagesResponses: Seq[FitEventResponse] = Seq[FitEventResponse]()
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* pipelineFitResponse */
            _field.`type` match {
              case TType.STRUCT => {
                pipelineFitResponse = readPipelineFitResponseValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'pipelineFitResponse' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* transformStagesResponses */
            _field.`type` match {
              case TType.LIST => {
                transformStagesResponses = readTransformStagesResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'transformStagesResponses' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* fitStagesResponses */
            _field.`type` match {
              case TType.LIST => {
                fitStagesResponses = readFitStagesResponsesValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'fitStagesResponses' (expected=%s, actual=%s).".format(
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

    // Unknown fields go into the new instance, so a later write sends them out again.
    new Immutable(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Builds a value with an empty passthrough map; both lists default to empty while the fit
   * response must be given and may be null.
   */
  def apply(
    pipelineFitResponse: FitEventResponse,
    transformStagesResponses: Seq[TransformEventResponse] = Seq[TransformEventResponse](),
    fitStagesResponses: Seq[FitEventResponse] = Seq[FitEventResponse]()
  ): PipelineEventResponse =
    new Immutable(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses
    )

  /**
   * Always matches, because every instance is itself a Product3 of its three fields.
   */
  def unapply(_item: PipelineEventResponse): _root_.scala.Option[_root_.scala.Product3[FitEventResponse, Seq[TransformEventResponse], Seq[FitEventResponse]]] =
    _root_.scala.Some(_item)

  /**
   * Reads a nested struct through the fit response codec, which itself chooses lazy or eager
   * decoding from the protocol.
   */
  @inline private def readPipelineFitResponseValue(_iprot: TProtocol): FitEventResponse = {
    FitEventResponse.decode(_iprot)
  }

  /**
   * Writes the field header for id 1, then the value, then the field end; the value writer alone
   * serves getFieldBlob.
   */
  @inline private def writePipelineFitResponseField(pipelineFitResponse_item: FitEventResponse, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(PipelineFitResponseField)
    writePipelineFitResponseValue(pipelineFitResponse_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePipelineFitResponseValue(pipelineFitResponse_item: FitEventResponse, _oprot: TProtocol): Unit = {
    pipelineFitResponse_item.write(_oprot)
  }

  /**
   * Reads a list header and then exactly that many nested structs through the element codec.
   */
  @inline private def readTransformStagesResponsesValue(_iprot: TProtocol): Seq[TransformEventResponse] = {
    val _list = _iprot.readListBegin()
    // An empty list still needs readListEnd, and it returns Nil without allocating a buffer.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Sized from the header, so a 3-element list fills a buffer of capacity 3 with no regrowth.
      val _rv = new ArrayBuffer[TransformEventResponse](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          TransformEventResponse.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeTransformStagesResponsesField(transformStagesResponses_item: Seq[TransformEventResponse], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TransformStagesResponsesField)
    writeTransformStagesResponsesValue(transformStagesResponses_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTransformStagesResponsesValue(transformStagesResponses_item: Seq[TransformEventResponse], _oprot: TProtocol): Unit = {
    // The header carries the element type and count, which must equal the number of elements
    // written after it.
    _oprot.writeListBegin(new TList(TType.STRUCT, transformStagesResponses_item.size))
    transformStagesResponses_item match {
      // Indexed sequences are walked by position in a while loop.
      case transformStagesResponses_item: IndexedSeq[_] =>
        var _i = 0
        val _size = transformStagesResponses_item.size
        while (_i < _size) {
          val transformStagesResponses_item_element = transformStagesResponses_item(_i)
          transformStagesResponses_item_element.write(_oprot)
          _i += 1
        }
      // Any other sequence, such as a List, is walked with foreach in its own order.
      case transformStagesResponses_item =>
        transformStagesResponses_item.foreach { transformStagesResponses_item_element =>
          transformStagesResponses_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same pattern as the transform stage reader, decoding each element with the fit response codec.
   */
  @inline private def readFitStagesResponsesValue(_iprot: TProtocol): Seq[FitEventResponse] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[FitEventResponse](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          FitEventResponse.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeFitStagesResponsesField(fitStagesResponses_item: Seq[FitEventResponse], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FitStagesResponsesField)
    writeFitStagesResponsesValue(fitStagesResponses_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes a STRUCT list header with the count, then every fit response in order, then the list
   * end.
   */
  @inline private def writeFitStagesResponsesValue(fitStagesResponses_item: Seq[FitEventResponse], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, fitStagesResponses_item.size))
    fitStagesResponses_item match {
      case fitStagesResponses_item: IndexedSeq[_] =>
        var _i = 0
        val _size = fitStagesResponses_item.size
        while (_i < _size) {
          val fitStagesResponses_item_element = fitStagesResponses_item(_i)
          fitStagesResponses_item_element.write(_oprot)
          _i += 1
        }
      case fitStagesResponses_item =>
        fitStagesResponses_item.foreach { fitStagesResponses_item_element =>
          fitStagesResponses_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Lets Immutable be passed wherever a codec is expected; it delegates decoding and metadata to
   * the companion.
   */
  object Immutable extends ThriftStructCodec3[PipelineEventResponse] with Serializable {
    override def encode(_item: PipelineEventResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): PipelineEventResponse = PipelineEventResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[PipelineEventResponse] = PipelineEventResponse.metaData
  }

  /**
   * The default read-only implementation of PipelineEventResponse.  You typically should not need to
   * directly reference this class; instead, use the PipelineEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
    val pipelineFitResponse: FitEventResponse,
    val transformStagesResponses: Seq[TransformEventResponse],
    val fitStagesResponses: Seq[FitEventResponse],
    override val _passthroughFields: Map[Short, TFieldBlob]) extends PipelineEventResponse {

    /**
     * Convenience constructor that leaves the passthrough map empty.
     */
    def this(
      pipelineFitResponse: FitEventResponse,
      transformStagesResponses: Seq[TransformEventResponse] = Seq[TransformEventResponse](),
      fitStagesResponses: Seq[FitEventResponse] = Seq[FitEventResponse]()
    ) = this(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      Map.empty
    )
  }

  /**
   * Another immutable implementation that keeps the raw encoded bytes it was decoded from,
   * and writes them back unchanged when writing to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val pipelineFitResponse: FitEventResponse,
      val transformStagesResponses: Seq[TransformEventResponse],
      val fitStagesResponses: Seq[FitEventResponse],
      override val _passthroughFields: Map[Short, TFieldBlob]) extends PipelineEventResponse {

    /**
     * Only a LazyTProtocol gets the saved bytes; any other protocol re-encodes the fields through
     * the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start, so a struct decoded from offsets 10 to 58 is copied out
        // as 48 bytes.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use; all fields are vals, so the cached value stays valid.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Prefer the companion object's [[modeldb.PipelineEventResponse.apply]]
   * for constructing new instances of this class.
   */
  trait Proxy extends PipelineEventResponse {
    /**
     * Implementations name the wrapped instance here, and all four accessors forward to it, so
     * inherited methods such as write see the wrapped values.
     */
    protected def _underlying_PipelineEventResponse: PipelineEventResponse
    override def pipelineFitResponse: FitEventResponse = _underlying_PipelineEventResponse.pipelineFitResponse
    override def transformStagesResponses: Seq[TransformEventResponse] = _underlying_PipelineEventResponse.transformStagesResponses
    override def fitStagesResponses: Seq[FitEventResponse] = _underlying_PipelineEventResponse.fitStagesResponses
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_PipelineEventResponse._passthroughFields
  }
}

/**
 * The interface shared by Immutable, LazyImmutable and Proxy; its methods work only through the
 * accessors, so they behave the same for each of them.
 */
trait PipelineEventResponse
  extends ThriftStruct
  with _root_.scala.Product3[FitEventResponse, Seq[TransformEventResponse], Seq[FitEventResponse]]
  with java.io.Serializable
{
  import PipelineEventResponse._

  def pipelineFitResponse: FitEventResponse
  def transformStagesResponses: Seq[TransformEventResponse]
  def fitStagesResponses: Seq[FitEventResponse]

  /**
   * Defaults to empty; the concrete classes override it with the unknown fields they were built
   * with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Tuple-style accessors in id order, which ScalaRunTime uses for equality, hashing and toString.
   */
  def _1: FitEventResponse = pipelineFitResponse
  def _2: Seq[TransformEventResponse] = transformStagesResponses
  def _3: Seq[FitEventResponse] = fitStagesResponses

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and its value is non-null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy so that the buffer and protocol are built only when a known, non-null field is actually
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id is returned as stored, ahead of any known field.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A null fit response yields None rather than an empty blob.
              if (pipelineFitResponse ne null) {
                writePipelineFitResponseValue(pipelineFitResponse, _oprot)
                _root_.scala.Some(PipelineEventResponse.PipelineFitResponseField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (transformStagesResponses ne null) {
                writeTransformStagesResponsesValue(transformStagesResponses, _oprot)
                _root_.scala.Some(PipelineEventResponse.TransformStagesResponsesField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (fitStagesResponses ne null) {
                writeFitStagesResponsesValue(fitStagesResponses, _oprot)
                _root_.scala.Some(PipelineEventResponse.FitStagesResponsesField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Only the bytes written are copied, since the backing array may be larger than the
            // data.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): PipelineEventResponse = {
    // Starts from the current values so that only the blob's field changes in the new instance.
    var pipelineFitResponse: FitEventResponse = this.pipelineFitResponse
    var transformStagesResponses: Seq[TransformEventResponse] = this.transformStagesResponses
    var fitStagesResponses: Seq[FitEventResponse] = this.fitStagesResponses
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        pipelineFitResponse = readPipelineFitResponseValue(_blob.read)
      case 2 =>
        transformStagesResponses = readTransformStagesResponsesValue(_blob.read)
      case 3 =>
        fitStagesResponses = readFitStagesResponsesValue(_blob.read)
      // An unknown id is added to the passthrough map and replaces any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // A new instance is returned; the receiver is left unchanged.
    new Immutable(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; in any case the field
   * is removed from the `passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): PipelineEventResponse = {
    // Ids outside 1 to 3 leave all known fields as they are and only drop the passthrough entry.
    var pipelineFitResponse: FitEventResponse = this.pipelineFitResponse
    var transformStagesResponses: Seq[TransformEventResponse] = this.transformStagesResponses
    var fitStagesResponses: Seq[FitEventResponse] = this.fitStagesResponses

    _fieldId match {
      case 1 =>
        // Null means write leaves field 1 out entirely.
        pipelineFitResponse = null
      case 2 =>
        // An empty list is still non-null, so write emits it as a zero-length list.
        transformStagesResponses = Seq[TransformEventResponse]()
      case 3 =>
        fitStagesResponses = Seq[FitEventResponse]()
      case _ =>
    }
    // Removing an id not in the map leaves the map unchanged.
    new Immutable(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts pipelineFitResponse to its default value.
   */
  def unsetPipelineFitResponse: PipelineEventResponse = unsetField(1)

  def unsetTransformStagesResponses: PipelineEventResponse = unsetField(2)

  def unsetFitStagesResponses: PipelineEventResponse = unsetField(3)

  /**
   * Known fields go out in id order, then the passthrough blobs, then the STOP marker that ends
   * decoding on the reading side.
   */
  override def write(_oprot: TProtocol): Unit = {
    PipelineEventResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    // Null fields are skipped, so a reader falls back to its own default for them.
    if (pipelineFitResponse ne null) writePipelineFitResponseField(pipelineFitResponse, _oprot)
    if (transformStagesResponses ne null) writeTransformStagesResponsesField(transformStagesResponses, _oprot)
    if (fitStagesResponses ne null) writeFitStagesResponsesField(fitStagesResponses, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each stored blob writes its own field header and bytes, so unknown fields reach the output
      // as they were read.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker has to come last, since a reader stops at it and never sees fields written
    // after it.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so copy(fitStagesResponses = Nil) changes only
   * that list and keeps the passthrough fields.
   */
  def copy(
    pipelineFitResponse: FitEventResponse = this.pipelineFitResponse,
    transformStagesResponses: Seq[TransformEventResponse] = this.transformStagesResponses,
    fitStagesResponses: Seq[FitEventResponse] = this.fitStagesResponses,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): PipelineEventResponse =
    new Immutable(
      pipelineFitResponse,
      transformStagesResponses,
      fitStagesResponses,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PipelineEventResponse]

  /**
   * Compares the three product elements and then the passthrough maps, so two values whose known
   * fields match but whose unknown fields differ are unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[PipelineEventResponse]._passthroughFields

  /**
   * Hashes the three product elements only; values that are equal also have the same passthrough
   * maps, so they hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 3

  /**
   * Positions are zero-based, so index 0 is field id 1, and index 3 throws with the message "3".
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.pipelineFitResponse
    case 1 => this.transformStagesResponses
    case 2 => this.fitStagesResponses
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "PipelineEventResponse"
}
