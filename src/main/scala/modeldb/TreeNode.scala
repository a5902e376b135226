/*
 * Defines a Thrift struct with two doubles, prediction and impurity, that are always written, and
 * two optional fields, gain (double) and splitIndex (i32). Unknown field ids are kept as raw blobs
 * in a passthrough map. The companion object is the codec: decode picks a lazy path for
 * LazyTProtocol and an eager path for any other protocol, and encode just calls the instance's
 * write. Immutable holds plain values, LazyImmutable keeps buffer offsets and decodes the optional
 * fields on first access, and Proxy forwards every accessor to a wrapped instance. The trait
 * supplies serialization, blob-based field get, set and unset, copy, and Product4-based equality
 * and toString.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import java.util.Arrays
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder

object TreeNode extends ThriftStructCodec3[TreeNode] {
  /**
   * Shared empty map returned by both decoders when no unknown field was seen, so no builder or
   * map is allocated in the common case.
   */
  private val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("TreeNode")
  /**
   * Field ids 1 to 4 are matched by number in both decoders, getFieldBlob, setField and
   * unsetField; changing an id here without changing those matches would send values to the wrong
   * field.
   */
  val PredictionField = new TField("prediction", TType.DOUBLE, 1)
  /**
   * Each manifest gives the value type for its field's ThriftStructFieldInfo entry; SplitIndex
   * uses Int to match the I32 wire type.
   */
  val PredictionFieldManifest = implicitly[Manifest[Double]]
  val ImpurityField = new TField("impurity", TType.DOUBLE, 2)
  val ImpurityFieldManifest = implicitly[Manifest[Double]]
  val GainField = new TField("gain", TType.DOUBLE, 3)
  val GainFieldManifest = implicitly[Manifest[Double]]
  val SplitIndexField = new TField("splitIndex", TType.I32, 4)
  val SplitIndexFieldManifest = implicitly[Manifest[scala.Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      PredictionField,
      false,
      false,
      PredictionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String]()
    ),
    new ThriftStructFieldInfo(
      ImpurityField,
      false,
      false,
      ImpurityFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String]()
    ),
    new ThriftStructFieldInfo(
      GainField,
      true,
      false,
      GainFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String]()
    ),
    new ThriftStructFieldInfo(
      SplitIndexField,
      true,
      false,
      SplitIndexFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String]()
    )
  )

  /**
   * No struct-level annotations, so this is an empty map.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TreeNode): Unit = {
  }

  /**
   * Uses the four-argument Immutable constructor, whose passthrough map defaults to empty, so
   * unknown fields are dropped. On a LazyImmutable, reading gain and splitIndex here forces their
   * lazy decoding.
   */
  def withoutPassthroughFields(original: TreeNode): TreeNode =
    new Immutable(
      prediction =
        original.prediction,
      impurity =
        original.impurity,
      gain =
        {
          // The identity map leaves the Option unchanged: Some stays Some with the same value, and
          // None stays None.
          val field = original.gain
          field.map { field =>
            field
          }
        },
      splitIndex =
        {
          val field = original.splitIndex
          field.map { field =>
            field
          }
        }
    )

  /**
   * Because this goes through the instance's write, a LazyImmutable written to a LazyTProtocol is
   * copied as raw bytes instead of being re-encoded.
   */
  override def encode(_item: TreeNode, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads prediction and impurity at once but, for gain and splitIndex, only records where their
   * value bytes start. An offset of -1 means the field was absent, and LazyImmutable tests for
   * that sentinel.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TreeNode = {

    // A missing prediction or impurity silently stays 0.0, because validate checks nothing.
    var prediction: Double = 0.0
    var impurity: Double = 0.0
    var gainOffset: Int = -1
    var splitIndexOffset: Int = -1

    // Stays null until the first unknown field, so the builder is only created when it is needed.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the byte range [start, end) later copied by
    // LazyImmutable.write covers the whole struct, including its framing and stop byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field marks the end of the struct and ends the loop; STOP never reaches the id
      // match.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // If the same id appears twice, the later value overwrites the earlier one.
        _field.id match {
          case 1 => { // prediction
            _field.`type` match {
              case TType.DOUBLE => {
                prediction = readPredictionValue(_iprot)
              }
              // A known id with the wrong wire type throws TProtocolException instead of skipping
              // the value, so the whole decode fails.
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'prediction' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // impurity
            _field.`type` match {
              case TType.DOUBLE => {
                impurity = readImpurityValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'impurity' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // gain
            _field.`type` match {
              case TType.DOUBLE => {
                // Advances past the eight value bytes and keeps their start offset; the double
                // itself is decoded later in LazyImmutable.gain.
                gainOffset = _iprot.offsetSkipDouble()
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'gain' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // splitIndex
            _field.`type` match {
              case TType.I32 => {
                // Same deferral as gain: only the offset of the i32 is kept, and decodeI32 reads
                // it on first access.
                splitIndexOffset = _iprot.offsetSkipI32()
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'splitIndex' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id other than 1 to 4 is read whole into a TFieldBlob keyed by id. If an unknown id
          // repeats, the resulting map keeps the later blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // After readStructEnd, _iprot.offset is the end of the struct. The instance holds the whole
    // backing buffer, not just its own slice.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      prediction,
      impurity,
      gainOffset,
      splitIndexOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The protocol's runtime class picks the decoder: only a LazyTProtocol can supply the buffer
   * offsets the lazy path needs.
   */
  override def decode(_iprot: TProtocol): TreeNode =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop and error handling as lazyDecode, but gain and splitIndex are decoded at once into
   * Some values. This path suits any TProtocol because it keeps no buffer.
   */
  private[this] def eagerDecode(_iprot: TProtocol): TreeNode = {
    var prediction: Double = 0.0
    var impurity: Double = 0.0
    var gain: _root_.scala.Option[Double] = _root_.scala.None
    var splitIndex: _root_.scala.Option[Int] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // prediction
            _field.`type` match {
              case TType.DOUBLE => {
                prediction = readPredictionValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'prediction' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // impurity
            _field.`type` match {
              case TType.DOUBLE => {
                impurity = readImpurityValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'impurity' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // gain
            _field.`type` match {
              case TType.DOUBLE => {
                // Seeing the field at all makes gain Some, even if the value is 0.0; absence stays
                // None.
                gain = _root_.scala.Some(readGainValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'gain' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // splitIndex
            _field.`type` match {
              case TType.I32 => {
                splitIndex = _root_.scala.Some(readSplitIndexValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'splitIndex' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Uses the five-argument constructor so that unknown fields read above survive a later write.
    new Immutable(
      prediction,
      impurity,
      gain,
      splitIndex,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with an empty passthrough map. For example TreeNode(0.5, 0.1) has gain and
   * splitIndex set to None.
   */
  def apply(
    prediction: Double,
    impurity: Double,
    gain: _root_.scala.Option[Double] = _root_.scala.None,
    splitIndex: _root_.scala.Option[Int] = _root_.scala.None
  ): TreeNode =
    new Immutable(
      prediction,
      impurity,
      gain,
      splitIndex
    )

  /**
   * Always returns Some(_item), since TreeNode is itself a Product4. So a pattern such as case
   * TreeNode(p, i, g, s) binds the four accessors in order.
   */
  def unapply(_item: TreeNode): _root_.scala.Option[scala.Product4[Double, Double, _root_.scala.Option[Double], _root_.scala.Option[Int]]] = _root_.scala.Some(_item)


  /**
   * The read and write Value helpers handle bare values; getFieldBlob and setField use them
   * directly. The write Field helpers wrap a value in its field header and footer for write.
   */
  @inline private def readPredictionValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  /**
   * The header carries the field id and wire type that the decoders match on, so it must be
   * PredictionField and not another field's TField.
   */
  @inline private def writePredictionField(prediction_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(PredictionField)
    writePredictionValue(prediction_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePredictionValue(prediction_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(prediction_item)
  }

  @inline private def readImpurityValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeImpurityField(impurity_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ImpurityField)
    writeImpurityValue(impurity_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeImpurityValue(impurity_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(impurity_item)
  }

  @inline private def readGainValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeGainField(gain_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(GainField)
    writeGainValue(gain_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeGainValue(gain_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(gain_item)
  }

  @inline private def readSplitIndexValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeSplitIndexField(splitIndex_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SplitIndexField)
    writeSplitIndexValue(splitIndex_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSplitIndexValue(splitIndex_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(splitIndex_item)
  }


  /**
   * Codec attached to the Immutable class. It adds no behaviour of its own and hands encode,
   * decode and metadata to TreeNode.
   */
  object Immutable extends ThriftStructCodec3[TreeNode] {
    override def encode(_item: TreeNode, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TreeNode = TreeNode.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TreeNode] = TreeNode.metaData
  }

  /**
   * The default read-only implementation of TreeNode.  You typically should not need to
   * directly reference this class; instead, use the TreeNode.apply method to construct
   * new instances.
   */
  class Immutable(
      val prediction: Double,
      val impurity: Double,
      val gain: _root_.scala.Option[Double],
      val splitIndex: _root_.scala.Option[Int],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends TreeNode {
    /**
     * Convenience constructor with an empty passthrough map, used by apply and
     * withoutPassthroughFields.
     */
    def this(
      prediction: Double,
      impurity: Double,
      gain: _root_.scala.Option[Double] = _root_.scala.None,
      splitIndex: _root_.scala.Option[Int] = _root_.scala.None
    ) = this(
      prediction,
      impurity,
      gain,
      splitIndex,
      Map.empty
    )
  }

  /**
   * Another immutable implementation, which keeps the optional fields as lazy values that are
   * decoded from the backing byte array on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val prediction: Double,
      val impurity: Double,
      gainOffset: Int,
      splitIndexOffset: Int,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends TreeNode {
    /**
     * When the target is a LazyTProtocol, writes back the exact bytes this instance was decoded
     * from, with length end minus start, without re-encoding. For any other protocol it falls back
     * to the trait's write, which reads every accessor and so forces both lazy fields.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access, from the kept buffer at the recorded offset. -1
     * yields None without touching the buffer.
     */
    lazy val gain: _root_.scala.Option[Double] =
      if (gainOffset == -1) None else {
        Some(_proto.decodeDouble(_buf, gainOffset))
      }
    /**
     * Same scheme as gain, using decodeI32 for the i32 value.
     */
    lazy val splitIndex: _root_.scala.Option[Int] =
      if (splitIndexOffset == -1) None else {
        Some(_proto.decodeI32(_buf, splitIndexOffset))
      }

    /**
     * Caches the hash code in a lazy val rather than computing it on every call.
     * This instance is only built from serialized data, so its fields do not change.
     */
    override lazy val hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * This Proxy trait allows you to extend the TreeNode trait with additional state or
   * behavior and implement the read-only methods from TreeNode using an underlying
   * instance.
   */
  trait Proxy extends TreeNode {
    /**
     * A subclass supplies the wrapped instance. Every accessor, the passthrough map included,
     * reads from it on each call, so the proxy reflects that instance's values.
     */
    protected def _underlying_TreeNode: TreeNode
    override def prediction: Double = _underlying_TreeNode.prediction
    override def impurity: Double = _underlying_TreeNode.impurity
    override def gain: _root_.scala.Option[Double] = _underlying_TreeNode.gain
    override def splitIndex: _root_.scala.Option[Int] = _underlying_TreeNode.splitIndex
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_TreeNode._passthroughFields
  }
}

/**
 * Common interface for all three implementations; serialization, copying and equality are built
 * only on the four accessors and _passthroughFields.
 */
trait TreeNode
  extends ThriftStruct
  with scala.Product4[Double, Double, _root_.scala.Option[Double], _root_.scala.Option[Int]]
  with java.io.Serializable
{
  import TreeNode._

  def prediction: Double
  def impurity: Double
  def gain: _root_.scala.Option[Double]
  def splitIndex: _root_.scala.Option[Int]

  /**
   * Defaults to empty; each implementation overrides it with the unknown fields it keeps.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty[Short, TFieldBlob]

  /**
   * Product4 members map to the fields in id order, so tuple-style position 1 is prediction and
   * position 4 is splitIndex.
   */
  def _1: Double = prediction
  def _2: Double = impurity
  def _3: _root_.scala.Option[Double] = gain
  def _4: _root_.scala.Option[Int] = splitIndex

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and has a value, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are only created if a known field actually has to be
    // written. The 32-byte size is only a starting size for the buffer.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry with the requested id takes precedence over the known field's value.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            writePredictionValue(prediction, _oprot)
            _root_.scala.Some(TreeNode.PredictionField)
          case 2 =>
            writeImpurityValue(impurity, _oprot)
            _root_.scala.Some(TreeNode.ImpurityField)
          case 3 =>
            // An unset optional field gives None, not a blob holding a default value.
            if (gain.isDefined) {
              writeGainValue(gain.get, _oprot)
              _root_.scala.Some(TreeNode.GainField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (splitIndex.isDefined) {
              writeSplitIndexValue(splitIndex.get, _oprot)
              _root_.scala.Some(TreeNode.SplitIndexField)
            } else {
              _root_.scala.None
            }
          // An unknown id with no passthrough entry gives None.
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The backing array can be longer than the data written, so only the first length bytes
          // are copied. For example, a compact-encoded double fills 8 bytes of the 32-byte array,
          // and only those 8 are kept.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          _root_.scala.Some(TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is placed in the passthrough fields map, where it will be serialized
   * as is or made available for decoding as a custom struct.
   */
  def setField(_blob: TFieldBlob): TreeNode = {
    // Starts from the current values and replaces only the field named by the blob id. It always
    // returns a new Immutable, so calling it on a LazyImmutable forces its lazy fields.
    var prediction: Double = this.prediction
    var impurity: Double = this.impurity
    var gain: _root_.scala.Option[Double] = this.gain
    var splitIndex: _root_.scala.Option[Int] = this.splitIndex
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's own protocol decodes the value. It must hold a double here, or an i32 for id
        // 4, to match the read helper.
        prediction = readPredictionValue(_blob.read)
      }
      case 2 => {
        impurity = readImpurityValue(_blob.read)
      }
      case 3 => {
        gain = _root_.scala.Some(readGainValue(_blob.read))
      }
      case 4 => {
        splitIndex = _root_.scala.Some(readSplitIndexValue(_blob.read))
      }
      case _ => {
        // An unknown id is added to the passthrough map, replacing any earlier blob with the same
        // id.
        _passthroughFields += (_blob.id -> _blob)
      }
    }
    new Immutable(
      prediction,
      impurity,
      gain,
      splitIndex,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TreeNode = {
    // Ids 1 and 2 go back to 0.0, and ids 3 and 4 go back to None. For every id, known or not, any
    // passthrough entry with that id is removed.
    var prediction: Double = this.prediction
    var impurity: Double = this.impurity
    var gain: _root_.scala.Option[Double] = this.gain
    var splitIndex: _root_.scala.Option[Int] = this.splitIndex

    _fieldId match {
      case 1 => prediction = 0.0
      case 2 => impurity = 0.0
      case 3 => gain = _root_.scala.None
      case 4 => splitIndex = _root_.scala.None
      // For an id outside 1 to 4 the known fields are left alone, and only the passthrough removal
      // below applies.
      case _ =>
    }
    new Immutable(
      prediction,
      impurity,
      gain,
      splitIndex,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Same as unsetField(1): prediction becomes 0.0 in a new instance, and this one is unchanged.
   */
  def unsetPrediction: TreeNode = unsetField(1)

  def unsetImpurity: TreeNode = unsetField(2)

  /**
   * Same as unsetField(3): gain becomes None.
   */
  def unsetGain: TreeNode = unsetField(3)

  def unsetSplitIndex: TreeNode = unsetField(4)


  /**
   * Writes in a fixed order: prediction and impurity always, the optional fields only when
   * defined, then the passthrough blobs in the map's iteration order, then the stop marker.
   * validate runs first, but it checks nothing.
   */
  override def write(_oprot: TProtocol): Unit = {
    TreeNode.validate(this)
    _oprot.writeStructBegin(Struct)
    writePredictionField(prediction, _oprot)
    writeImpurityField(impurity, _oprot)
    if (gain.isDefined) writeGainField(gain.get, _oprot)
    if (splitIndex.isDefined) writeSplitIndexField(splitIndex.get, _oprot)
    // Passthrough blobs carry their own field headers, so each is written as a whole field, after
    // the known ones.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, including the passthrough map, so copy(gain =
   * None) keeps unknown fields. The result is always an Immutable.
   */
  def copy(
    prediction: Double = this.prediction,
    impurity: Double = this.impurity,
    gain: _root_.scala.Option[Double] = this.gain,
    splitIndex: _root_.scala.Option[Int] = this.splitIndex,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): TreeNode =
    new Immutable(
      prediction,
      impurity,
      gain,
      splitIndex,
      _passthroughFields
    )

  /**
   * Any TreeNode implementation can equal any other, so an Immutable and a LazyImmutable with the
   * same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TreeNode]

  /**
   * Compares the four product elements in order and then the passthrough maps. Two nodes with
   * equal values but different unknown fields are therefore not equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TreeNode]._passthroughFields

  /**
   * Built only from the product elements. Passthrough fields are ignored, which still gives equal
   * hashes for equal objects.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 4

  /**
   * Indices 0 to 3 follow the field ids minus one. Any other index throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.prediction
    case 1 => this.impurity
    case 2 => this.gain
    case 3 => this.splitIndex
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Prefix used by toString, which prints something like TreeNode(0.5,0.1,Some(0.2),Some(3)).
   */
  override def productPrefix: String = "TreeNode"
}
