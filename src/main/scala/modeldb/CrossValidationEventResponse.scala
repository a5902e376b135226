/*
 * Encodes and decodes a Thrift struct of four 32-bit ids at field ids 1 to 4. The companion object
 * holds the field descriptors, the private per-field read and write helpers and the decode loop.
 * The trait supplies write, equality and a Product view over the four ids. Immutable is the only
 * concrete class here, and both apply and decode build it. Any field with an unrecognised id is
 * kept as a raw blob and written back after the four ids.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * The ids assigned to a stored cross validation event.
 */
object CrossValidationEventResponse extends ThriftStructCodec3[CrossValidationEventResponse] {
  /**
   * Shared empty map given to every decoded instance that had no unknown fields, so decode needs
   * no builder in the common case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("CrossValidationEventResponse")
  /**
   * Each descriptor pairs a wire name, the I32 wire type and a field id. The write helpers emit it
   * as the field header, and decode matches incoming headers against the same ids and type.
   */
  val DfIdField = new TField("dfId", TType.I32, 1)
  val SpecIdField = new TField("specId", TType.I32, 2)
  val EventIdField = new TField("eventId", TType.I32, 3)
  val CrossValidationEventIdField = new TField("crossValidationEventId", TType.I32, 4)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: CrossValidationEventResponse): CrossValidationEventResponse =
    // Goes through the four-argument constructor, which supplies an empty passthrough map. For
    // example, an instance decoded with ids 1, 2, 3, 4 plus an unknown field 9 comes back with ids
    // 1, 2, 3, 4 and no field 9.
    new Immutable(
      dfId = original.dfId,
      specId = original.specId,
      eventId = original.eventId,
      crossValidationEventId = original.crossValidationEventId
    )

  /**
   * Delegates to the instance's own write, so encoding through the codec and writing the struct
   * directly emit the same calls.
   */
  override def encode(_item: CrossValidationEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): CrossValidationEventResponse = {
    // A missing id decodes as 0, which cannot be told apart from a 0 that was actually sent.
    var dfId: Int = 0
    var specId: Int = 0
    var eventId: Int = 0
    var crossValidationEventId: Int = 0
    // Stays null until the first unknown field arrives; if none does, the result uses
    // NoPassthroughFields instead.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    // Fields may arrive in any order. When a known id repeats, the later value overwrites the
    // earlier one.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // The STOP header has no body, so the loop ends without a matching readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // dfId
            _field.`type` match {
              case TType.I32 => {
                dfId = readDfIdValue(_iprot)
              }
              // A known id with the wrong wire type aborts the whole decode with
              // TProtocolException; it is not skipped or kept as a blob. The message names the
              // field and both types.
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'dfId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // specId
            _field.`type` match {
              case TType.I32 => {
                specId = readSpecIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'specId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // eventId
            _field.`type` match {
              case TType.I32 => {
                eventId = readEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'eventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // crossValidationEventId
            _field.`type` match {
              case TType.I32 => {
                crossValidationEventId = readCrossValidationEventIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'crossValidationEventId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Any other id is read whole as a TFieldBlob, which consumes its value and keeps the
          // stream aligned for the next header. Because the result is a map keyed by id, a
          // repeated unknown id keeps only its last blob.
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
      dfId,
      specId,
      eventId,
      crossValidationEventId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. All four ids must be given, since none has a
   * default.
   */
  def apply(
    dfId: Int,
    specId: Int,
    eventId: Int,
    crossValidationEventId: Int
  ): CrossValidationEventResponse =
    new Immutable(
      dfId,
      specId,
      eventId,
      crossValidationEventId
    )

  @inline private def readDfIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Every write helper calls header, value, end in this order, so each field is framed for the
   * protocol.
   */
  @inline private def writeDfIdField(dfId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DfIdField)
    writeDfIdValue(dfId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDfIdValue(dfId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(dfId_item)
  }

  @inline private def readSpecIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeSpecIdField(specId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SpecIdField)
    writeSpecIdValue(specId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSpecIdValue(specId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(specId_item)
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

  @inline private def readCrossValidationEventIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeCrossValidationEventIdField(crossValidationEventId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(CrossValidationEventIdField)
    writeCrossValidationEventIdValue(crossValidationEventId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeCrossValidationEventIdValue(crossValidationEventId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(crossValidationEventId_item)
  }

  /**
   * The default read-only implementation of CrossValidationEventResponse.  You typically should not need to
   * directly reference this class; instead, use the CrossValidationEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val dfId: Int,
      val specId: Int,
      val eventId: Int,
      val crossValidationEventId: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CrossValidationEventResponse {
    /**
     * Used by apply and withoutPassthroughFields; it fills in the empty passthrough map.
     */
    def this(
      dfId: Int,
      specId: Int,
      eventId: Int,
      crossValidationEventId: Int
    ) = this(
      dfId,
      specId,
      eventId,
      crossValidationEventId,
      immutable$Map.empty
    )
  }
}

/**
 * Mixing in Product4 gives tuple-style accessors and lets ScalaRunTime drive equals, hashCode and
 * toString from productElement.
 */
trait CrossValidationEventResponse
  extends ThriftStruct
  with scala.Product4[Int, Int, Int, Int]
  with java.io.Serializable
{
  import CrossValidationEventResponse._

  def dfId: Int
  def specId: Int
  def eventId: Int
  def crossValidationEventId: Int

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These one-based accessors line up with the zero-based productElement indices below: _1 and
   * productElement(0) both give dfId.
   */
  def _1: Int = dfId
  def _2: Int = specId
  def _3: Int = eventId
  def _4: Int = crossValidationEventId

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // The ids are Ints and can never be null, so all four are written every time, even when one is
    // the decode default of 0.
    writeDfIdField(dfId, _oprot)
    writeSpecIdField(specId, _oprot)
    writeEventIdField(eventId, _oprot)
    writeCrossValidationEventIdField(crossValidationEventId, _oprot)
    // Blobs follow the known fields in the map's iteration order, each with its original id and
    // wire type.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[CrossValidationEventResponse]

  /**
   * The other value must be a CrossValidationEventResponse, the four ids must match element by
   * element, and the passthrough maps must be equal. Two responses with the same ids but different
   * unknown fields are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[CrossValidationEventResponse]._passthroughFields

  /**
   * Hashes only the four ids and ignores passthrough fields. This still agrees with equals,
   * because equal instances always share their ids.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Yields, for example, CrossValidationEventResponse(1,2,3,4); passthrough fields do not appear.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 4

  /**
   * Any index outside 0 to 3 throws IndexOutOfBoundsException, with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.dfId
    case 1 => this.specId
    case 2 => this.eventId
    case 3 => this.crossValidationEventId
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "CrossValidationEventResponse"
}
