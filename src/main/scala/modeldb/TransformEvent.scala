/*
 * Defines a Thrift struct that records one data-frame transform, along with its codec. The struct
 * holds two DataFrame structs, a Transformer, input and output column lists, and an i32 run id.
 * decode picks lazyDecode for a LazyTProtocol and eagerDecode for any other protocol. Both loop
 * over incoming fields by id, check each wire type, and keep unknown ids as passthrough blobs that
 * write later re-emits after the known fields. Instances never change: setField, unsetField and
 * copy each build a new Immutable. The private per-field read and write helpers are shared by the
 * decoders, write, getFieldBlob and setField, so a change to one field's wire format reaches all
 * of these paths at once.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{ArrayBuffer, Builder}

object TransformEvent extends ThriftStructCodec3[TransformEvent] with Serializable {
  /**
   * Result used when a decode saw no unknown field ids, so the builder in the decoders is only
   * allocated once an unknown id actually turns up.
   */
  private val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TransformEvent")
  /**
   * Each TField pairs a name, a wire type and an id; the decoders match on the id and then on the
   * type, and write emits these descriptors as field headers, so changing an id or type here
   * changes the wire format.
   */
  val OldDataFrameField = new TField("oldDataFrame", TType.STRUCT, 1)
  /**
   * Manifests record each field's Scala type for fieldInfos; the list fields also get a String
   * element manifest there, while struct and Int fields pass None.
   */
  val OldDataFrameFieldManifest = implicitly[Manifest[DataFrame]]
  val NewDataFrameField = new TField("newDataFrame", TType.STRUCT, 2)
  val NewDataFrameFieldManifest = implicitly[Manifest[DataFrame]]
  val TransformerField = new TField("transformer", TType.STRUCT, 3)
  val TransformerFieldManifest = implicitly[Manifest[Transformer]]
  val InputColumnsField = new TField("inputColumns", TType.LIST, 4)
  val InputColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val OutputColumnsField = new TField("outputColumns", TType.LIST, 5)
  val OutputColumnsFieldManifest = implicitly[Manifest[Seq[String]]]
  val ExperimentRunIdField = new TField("experimentRunId", TType.I32, 6)
  val ExperimentRunIdFieldManifest = implicitly[Manifest[Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      OldDataFrameField,
      false,
      false,
      OldDataFrameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      NewDataFrameField,
      false,
      false,
      NewDataFrameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      TransformerField,
      false,
      false,
      TransformerFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      InputColumnsField,
      false,
      false,
      InputColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      OutputColumnsField,
      false,
      false,
      OutputColumnsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty
    ),
    new ThriftStructFieldInfo(
      ExperimentRunIdField,
      false,
      false,
      ExperimentRunIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty
    )
  )

  /**
   * No annotations are attached to this struct, so the map is always empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Nothing to check: no field of this struct is required.
   */
  def validate(_item: TransformEvent): Unit = {
  }

  /**
   * Returns a copy of the given struct without passthrough fields,
   * also stripping them from the nested structs.
   */
  def withoutPassthroughFields(original: TransformEvent): TransformEvent =
    // Named arguments without a passthrough map select the six-argument auxiliary constructor,
    // which supplies Map.empty; that is how this struct's own passthrough fields are dropped.
    new Immutable(
      oldDataFrame =
        {
          val field = original.oldDataFrame
          // Struct fields are null when unset, so the null check keeps null as null; otherwise the
          // nested struct's own codec strips its passthroughs recursively.
          if (field ne null) DataFrame.withoutPassthroughFields(field) else null
        },
      newDataFrame =
        {
          val field = original.newDataFrame
          if (field ne null) DataFrame.withoutPassthroughFields(field) else null
        },
      transformer =
        {
          val field = original.transformer
          if (field ne null) Transformer.withoutPassthroughFields(field) else null
        },
      inputColumns =
        {
          val field = original.inputColumns
          // Strings carry no passthrough data, so the identity map only rebuilds the list with the
          // same elements.
          field.map { field =>
            field
          }
        },
      outputColumns =
        {
          val field = original.outputColumns
          field.map { field =>
            field
          }
        },
      experimentRunId =
        {
          val field = original.experimentRunId
          // A plain Int has no nested fields, so it passes through unchanged.
          field
        }
    )

  override def encode(_item: TransformEvent, _oproto: TProtocol): Unit = {
    // Delegating to the instance's write means the codec and the instance emit the same bytes,
    // including the raw-copy path of LazyImmutable.
    _item.write(_oproto)
  }

  /**
   * Decodes every field eagerly, just like eagerDecode, but also records the byte range the struct
   * occupied so LazyImmutable can later copy those bytes verbatim.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TransformEvent = {

    var oldDataFrame: DataFrame = null
    var newDataFrame: DataFrame = null
    var transformer: Transformer = null
    // Defaults for absent fields: structs null, lists empty, run id 0; these match what unsetField
    // assigns, so an absent field and an unset one look the same.
    var inputColumns: Seq[String] = Seq[String]()
    var outputColumns: Seq[String] = Seq[String]()
    var experimentRunId: _root_.scala.Int = 0
    // Stays null until the first unknown field id arrives, which avoids building a map for the
    // common case.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved range starts at this struct's first byte; the end
    // offset is read only after readStructEnd.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Fields may arrive in any order and any may be missing; the loop ends only at a STOP field
    // header.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // A known id with the wrong wire type throws TProtocolException naming both types; for
        // example, field 6 arriving as a STRING fails instead of being skipped or kept as
        // passthrough.
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.STRUCT =>
                oldDataFrame = readOldDataFrameValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'oldDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRUCT =>
                newDataFrame = readNewDataFrameValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'newDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRUCT =>
                transformer = readTransformerValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'transformer' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.LIST =>
                inputColumns = readInputColumnsValue(_iprot)
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'inputColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.LIST =>
                outputColumns = readOutputColumnsValue(_iprot)
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'outputColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.I32 =>
                experimentRunId = readExperimentRunIdValue(_iprot)
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any id other than 1 to 6 is captured whole as a TFieldBlob under its id, so it
          // survives a decode and write round trip; a repeated unknown id keeps the later blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Called after every non-STOP field, passthrough ones included, so the protocol's field
        // state stays balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Receives the protocol, its buffer and the start and end offsets, so write can copy the bytes
    // between them without re-serializing.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Choosing by the runtime protocol type means callers get the raw-copy behaviour only when they
   * both decode and later write through a LazyTProtocol.
   */
  override def decode(_iprot: TProtocol): TransformEvent =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Uses the same field loop and defaults as lazyDecode, but keeps no offsets and returns a plain
   * Immutable.
   */
  private[this] def eagerDecode(_iprot: TProtocol): TransformEvent = {
    var oldDataFrame: DataFrame = null
    var newDataFrame: DataFrame = null
    var transformer: Transformer = null
    var inputColumns: Seq[String] = Seq[String]()
    var outputColumns: Seq[String] = Seq[String]()
    var experimentRunId: _root_.scala.Int = 0
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.STRUCT =>
                oldDataFrame = readOldDataFrameValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'oldDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRUCT =>
                newDataFrame = readNewDataFrameValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'newDataFrame' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRUCT =>
                transformer = readTransformerValue(_iprot)
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'transformer' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.LIST =>
                inputColumns = readInputColumnsValue(_iprot)
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'inputColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.LIST =>
                outputColumns = readOutputColumnsValue(_iprot)
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'outputColumns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.I32 =>
                experimentRunId = readExperimentRunIdValue(_iprot)
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRunId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Both lists default to empty, and the passthrough map is empty via the auxiliary constructor.
   * experimentRunId has no default and follows defaulted parameters, so callers who skip the lists
   * must pass it by name.
   */
  def apply(
    oldDataFrame: DataFrame,
    newDataFrame: DataFrame,
    transformer: Transformer,
    inputColumns: Seq[String] = Seq[String](),
    outputColumns: Seq[String] = Seq[String](),
    experimentRunId: _root_.scala.Int
  ): TransformEvent =
    new Immutable(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId
    )

  /**
   * Every TransformEvent is a Product6, so the instance itself is the extractor result; pattern
   * matching yields the six fields but never the passthrough map.
   */
  def unapply(_item: TransformEvent): _root_.scala.Option[scala.Product6[DataFrame, DataFrame, Transformer, Seq[String], Seq[String], _root_.scala.Int]] = _root_.scala.Some(_item)


  /**
   * Nested structs are read through their own codec on the same protocol, so a failure inside a
   * DataFrame surfaces from this struct's decode.
   */
  @inline private def readOldDataFrameValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  /**
   * Writes the field header, the value and the field end; the value-only writer is kept separate
   * because getFieldBlob needs the value bytes without a header.
   */
  @inline private def writeOldDataFrameField(oldDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OldDataFrameField)
    writeOldDataFrameValue(oldDataFrame_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOldDataFrameValue(oldDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    oldDataFrame_item.write(_oprot)
  }

  @inline private def readNewDataFrameValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  @inline private def writeNewDataFrameField(newDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NewDataFrameField)
    writeNewDataFrameValue(newDataFrame_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNewDataFrameValue(newDataFrame_item: DataFrame, _oprot: TProtocol): Unit = {
    newDataFrame_item.write(_oprot)
  }

  @inline private def readTransformerValue(_iprot: TProtocol): Transformer = {
    Transformer.decode(_iprot)
  }

  @inline private def writeTransformerField(transformer_item: Transformer, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TransformerField)
    writeTransformerValue(transformer_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTransformerValue(transformer_item: Transformer, _oprot: TProtocol): Unit = {
    transformer_item.write(_oprot)
  }

  /**
   * The list header gives the element count. An empty list still consumes the list end and returns
   * Nil; otherwise an ArrayBuffer presized to that count receives exactly that many strings.
   */
  @inline private def readInputColumnsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[String](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readString()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeInputColumnsField(inputColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(InputColumnsField)
    writeInputColumnsValue(inputColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header records STRING and the element count. Indexed sequences are walked by index, and
   * other sequences use foreach, because indexing a List inside a loop would cost quadratic time.
   */
  @inline private def writeInputColumnsValue(inputColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, inputColumns_item.size))
    inputColumns_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = inputColumns_item.size
        while (_i < _size) {
          val inputColumns_item_element = inputColumns_item(_i)
          _oprot.writeString(inputColumns_item_element)
          _i += 1
        }
      case _ =>
        inputColumns_item.foreach { inputColumns_item_element =>
          _oprot.writeString(inputColumns_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same scheme as the input-column reader: Nil for an empty list, otherwise a presized
   * ArrayBuffer filled with the declared number of strings.
   */
  @inline private def readOutputColumnsValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[String](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readString()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeOutputColumnsField(outputColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OutputColumnsField)
    writeOutputColumnsValue(outputColumns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Mirrors the input-column writer; for example, a List of three names takes the foreach branch
   * and writes three strings after a header of size 3.
   */
  @inline private def writeOutputColumnsValue(outputColumns_item: Seq[String], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, outputColumns_item.size))
    outputColumns_item match {
      case _: IndexedSeq[_] =>
        var _i = 0
        val _size = outputColumns_item.size
        while (_i < _size) {
          val outputColumns_item_element = outputColumns_item(_i)
          _oprot.writeString(outputColumns_item_element)
          _i += 1
        }
      case _ =>
        outputColumns_item.foreach { outputColumns_item_element =>
          _oprot.writeString(outputColumns_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads the run id as a 32-bit integer, matching the I32 type checked by the decoders.
   */
  @inline private def readExperimentRunIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  /**
   * The run id field has no unset state, so write calls this every time, even when the value is 0.
   */
  @inline private def writeExperimentRunIdField(experimentRunId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentRunIdField)
    writeExperimentRunIdValue(experimentRunId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExperimentRunIdValue(experimentRunId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(experimentRunId_item)
  }


  /**
   * Lets Immutable serve as a codec wherever one is expected; encode, decode and metadata all
   * defer to the companion, so both codecs behave the same.
   */
  object Immutable extends ThriftStructCodec3[TransformEvent] with Serializable {
    override def encode(_item: TransformEvent, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TransformEvent = TransformEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TransformEvent] = TransformEvent.metaData
  }

  /**
   * The default read-only implementation of TransformEvent.  You typically should not need to
   * directly reference this class; instead, use the TransformEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val oldDataFrame: DataFrame,
      val newDataFrame: DataFrame,
      val transformer: Transformer,
      val inputColumns: Seq[String],
      val outputColumns: Seq[String],
      val experimentRunId: _root_.scala.Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TransformEvent {
    /**
     * Fills in an empty passthrough map, which is what apply, withoutPassthroughFields and the
     * auxiliary named-argument calls rely on.
     */
    def this(
      oldDataFrame: DataFrame,
      newDataFrame: DataFrame,
      transformer: Transformer,
      inputColumns: Seq[String] = Seq[String](),
      outputColumns: Seq[String] = Seq[String](),
      experimentRunId: _root_.scala.Int
    ) = this(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      Map.empty
    )
  }

  /**
   * This is another Immutable that keeps the backing bytes it was decoded from, so that
   * writing to a LazyTProtocol copies them unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      override val oldDataFrame: DataFrame,
      override val newDataFrame: DataFrame,
      override val transformer: Transformer,
      override val inputColumns: Seq[String],
      override val outputColumns: Seq[String],
      override val experimentRunId: _root_.scala.Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TransformEvent {

    /**
     * Raw bytes are copied only when the target is also a LazyTProtocol; the length is end minus
     * start, so a struct decoded from offsets 10 to 58 writes 48 bytes. Any other protocol
     * re-serializes from the fields.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Every field is a val, so the hash can be computed once on first use and then reused.
     */
    override lazy val hashCode: Int = super.hashCode

  }

  /**
   * This Proxy trait allows you to extend the TransformEvent trait with additional state or
   * behavior and implement the read-only methods from TransformEvent using an underlying
   * instance.
   */
  trait Proxy extends TransformEvent {
    /**
     * A subclass supplies this instance, and every accessor below forwards to it; write, equals
     * and getFieldBlob in the trait then work on the forwarded values.
     */
    protected def _underlying_TransformEvent: TransformEvent
    override def oldDataFrame: DataFrame = _underlying_TransformEvent.oldDataFrame
    override def newDataFrame: DataFrame = _underlying_TransformEvent.newDataFrame
    override def transformer: Transformer = _underlying_TransformEvent.transformer
    override def inputColumns: Seq[String] = _underlying_TransformEvent.inputColumns
    override def outputColumns: Seq[String] = _underlying_TransformEvent.outputColumns
    override def experimentRunId: _root_.scala.Int = _underlying_TransformEvent.experimentRunId
    /**
     * Forwarding the passthrough map as well means a proxy re-emits the underlying instance's
     * unknown fields on write.
     */
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_TransformEvent._passthroughFields
  }

}

/**
 * Being a Product6 in field order is what lets equals, hashCode and toString use ScalaRunTime over
 * the six fields.
 */
trait TransformEvent
  extends ThriftStruct
  with scala.Product6[DataFrame, DataFrame, Transformer, Seq[String], Seq[String], _root_.scala.Int]
  with java.io.Serializable
{
  import TransformEvent._

  def oldDataFrame: DataFrame
  def newDataFrame: DataFrame
  def transformer: Transformer
  def inputColumns: Seq[String]
  def outputColumns: Seq[String]
  def experimentRunId: _root_.scala.Int

  /**
   * Empty unless an implementation overrides it; Immutable and LazyImmutable both supply the map
   * they were built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Tuple accessors in field-id order, so _1 is field 1 and _6 is the run id.
   */
  def _1: DataFrame = oldDataFrame
  def _2: DataFrame = newDataFrame
  def _3: Transformer = transformer
  def _4: Seq[String] = inputColumns
  def _5: Seq[String] = outputColumns
  def _6: _root_.scala.Int = experimentRunId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so a lookup answered from the passthrough map allocates no buffer or protocol; the
    // 32-byte buffer grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so an entry there is returned even if its id also
    // names a known field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null struct or list counts as unset and yields None; the run id always yields a
            // blob, so after unsetField(6) the blob holds the value 0.
            if (oldDataFrame ne null) {
              writeOldDataFrameValue(oldDataFrame, _oprot)
              _root_.scala.Some(TransformEvent.OldDataFrameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (newDataFrame ne null) {
              writeNewDataFrameValue(newDataFrame, _oprot)
              _root_.scala.Some(TransformEvent.NewDataFrameField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (transformer ne null) {
              writeTransformerValue(transformer, _oprot)
              _root_.scala.Some(TransformEvent.TransformerField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (inputColumns ne null) {
              writeInputColumnsValue(inputColumns, _oprot)
              _root_.scala.Some(TransformEvent.InputColumnsField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (outputColumns ne null) {
              writeOutputColumnsValue(outputColumns, _oprot)
              _root_.scala.Some(TransformEvent.OutputColumnsField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            writeExperimentRunIdValue(experimentRunId, _oprot)
            _root_.scala.Some(TransformEvent.ExperimentRunIdField)
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Copies exactly the written length, because the buffer's backing array can be longer
          // than the bytes written; the blob holds only the value, not a field header.
          val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
          _root_.scala.Some(new TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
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
  def setField(_blob: TFieldBlob): TransformEvent = {
    // Starts from this instance's values so only the field named by the blob changes; this
    // instance itself is left untouched.
    var oldDataFrame: DataFrame = this.oldDataFrame
    var newDataFrame: DataFrame = this.newDataFrame
    var transformer: Transformer = this.transformer
    var inputColumns: Seq[String] = this.inputColumns
    var outputColumns: Seq[String] = this.outputColumns
    var experimentRunId: _root_.scala.Int = this.experimentRunId
    // Rebinding an immutable map: += yields a new map, and an existing entry with the same unknown
    // id is replaced.
    var _passthroughFields = this._passthroughFields
    // Known ids are decoded from the blob's bytes with the same readers the decoders use; a
    // passthrough entry with a known id is left as it was.
    _blob.id match {
      case 1 =>
        oldDataFrame = readOldDataFrameValue(_blob.read)
      case 2 =>
        newDataFrame = readNewDataFrameValue(_blob.read)
      case 3 =>
        transformer = readTransformerValue(_blob.read)
      case 4 =>
        inputColumns = readInputColumnsValue(_blob.read)
      case 5 =>
        outputColumns = readOutputColumnsValue(_blob.read)
      case 6 =>
        experimentRunId = readExperimentRunIdValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; in any case the field
   * is removed from the `_passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): TransformEvent = {
    // Struct fields go back to null, lists to empty and the run id to 0, the same values a decode
    // assigns to absent fields.
    var oldDataFrame: DataFrame = this.oldDataFrame
    var newDataFrame: DataFrame = this.newDataFrame
    var transformer: Transformer = this.transformer
    var inputColumns: Seq[String] = this.inputColumns
    var outputColumns: Seq[String] = this.outputColumns
    var experimentRunId: _root_.scala.Int = this.experimentRunId

    _fieldId match {
      case 1 =>
        oldDataFrame = null
      case 2 =>
        newDataFrame = null
      case 3 =>
        transformer = null
      case 4 =>
        inputColumns = Seq[String]()
      case 5 =>
        outputColumns = Seq[String]()
      case 6 =>
        experimentRunId = 0
      case _ =>
    }
    // The id is always removed from the passthrough map, so unsetting an unknown id still drops
    // its blob; removing an absent key leaves the map unchanged.
    new Immutable(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the respective field to its default value.
   */
  def unsetOldDataFrame: TransformEvent = unsetField(1)

  def unsetNewDataFrame: TransformEvent = unsetField(2)

  def unsetTransformer: TransformEvent = unsetField(3)

  def unsetInputColumns: TransformEvent = unsetField(4)

  def unsetOutputColumns: TransformEvent = unsetField(5)

  /**
   * Resets the run id to 0, which write still emits, so a reader cannot tell an unset run id from
   * a real 0.
   */
  def unsetExperimentRunId: TransformEvent = unsetField(6)


  /**
   * Writes known fields in id order, skipping null structs and lists; empty lists are still
   * written, and the run id always is. Passthrough blobs follow in the map's iteration order, then
   * the STOP field.
   */
  override def write(_oprot: TProtocol): Unit = {
    TransformEvent.validate(this)
    _oprot.writeStructBegin(Struct)
    if (oldDataFrame ne null) writeOldDataFrameField(oldDataFrame, _oprot)
    if (newDataFrame ne null) writeNewDataFrameField(newDataFrame, _oprot)
    if (transformer ne null) writeTransformerField(transformer, _oprot)
    if (inputColumns ne null) writeInputColumnsField(inputColumns, _oprot)
    if (outputColumns ne null) writeOutputColumnsField(outputColumns, _oprot)
    writeExperimentRunIdField(experimentRunId, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and the raw value bytes it was captured with.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * The passthrough map is carried over by default, so a copy keeps unknown fields unless the
   * caller passes Map.empty.
   */
  def copy(
    oldDataFrame: DataFrame = this.oldDataFrame,
    newDataFrame: DataFrame = this.newDataFrame,
    transformer: Transformer = this.transformer,
    inputColumns: Seq[String] = this.inputColumns,
    outputColumns: Seq[String] = this.outputColumns,
    experimentRunId: _root_.scala.Int = this.experimentRunId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TransformEvent =
    new Immutable(
      oldDataFrame,
      newDataFrame,
      transformer,
      inputColumns,
      outputColumns,
      experimentRunId,
      _passthroughFields
    )

  /**
   * Any TransformEvent qualifies, so an Immutable and a LazyImmutable holding the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TransformEvent]

  /**
   * ScalaRunTime compares the six product elements; the passthrough map is not part of the
   * product, so it is compared separately. For example, two events with equal fields differ if
   * only one carries an unknown field 9.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TransformEvent]._passthroughFields

  /**
   * Hashes only the six product elements, which stays consistent with equals, since equal events
   * always have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix and the six elements, for example
   * TransformEvent(df1,df2,t,List(a),List(b),7), omitting passthrough fields.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 6

  /**
   * Indices are zero-based, unlike field ids: index 5 is the run id, and index 6 throws
   * IndexOutOfBoundsException with message 6.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.oldDataFrame
    case 1 => this.newDataFrame
    case 2 => this.transformer
    case 3 => this.inputColumns
    case 4 => this.outputColumns
    case 5 => this.experimentRunId
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used by toString as the name before the element list.
   */
  override def productPrefix: String = "TransformEvent"
}
