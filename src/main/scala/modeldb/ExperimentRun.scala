/*
 * Encodes and decodes an experiment run as a Thrift struct with an I32 id at field 1, an I32
 * experiment id at field 2 and a description string at field 3. decode fills an Immutable from the
 * fields it finds, with id defaulting to -1, experimentId to 0 and description to null, and keeps
 * unrecognised ids as blobs. write sends both ints unconditionally, the description only when it
 * is non-null, and then the blobs.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * One run of an experiment.
 */
object ExperimentRun extends ThriftStructCodec3[ExperimentRun] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ExperimentRun")
  val IdField = new TField("id", TType.I32, 1)
  val ExperimentIdField = new TField("experimentId", TType.I32, 2)
  val DescriptionField = new TField("description", TType.STRING, 3)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: ExperimentRun): ExperimentRun =
    // Copies id, experimentId and description into an Immutable whose passthrough map is empty.
    new Immutable(
      id = original.id,
      experimentId = original.experimentId,
      description = original.description
    )

  override def encode(_item: ExperimentRun, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): ExperimentRun = {
    var id: Int = -1
    var experimentId: Int = 0
    var description: String = null
    // Stays null until an unknown field appears; otherwise the result uses NoPassthroughFields.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    // Fields may come in any order until STOP. When a known id repeats, its later value wins.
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
              // A wrong wire type for a known id throws TProtocolException rather than skipping
              // the field or keeping it as a blob.
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'id' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // experimentId
            _field.`type` match {
              case TType.I32 => {
                experimentId = readExperimentIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'experimentId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // description
            _field.`type` match {
              case TType.STRING => {
                description = readDescriptionValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'description' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are consumed as blobs so the next header reads correctly. A repeated
          // unknown id keeps only its last blob, because the map is keyed by id.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes every non-STOP field, known or unknown, so begin and end calls stay paired.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      id,
      experimentId,
      description,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * id may be omitted and then becomes -1, the same value decode uses for a missing field 1.
   * experimentId and description must be given.
   */
  def apply(
    id: Int = -1,
    experimentId: Int,
    description: String
  ): ExperimentRun =
    new Immutable(
      id,
      experimentId,
      description
    )

  /**
   * Reads only the I32 value; decode has already matched the header's id and type.
   */
  @inline private def readIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Frames the field as header, value, end, which is the order all the write helpers use.
   */
  @inline private def writeIdField(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeIdValue(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(id_item)
  }

  @inline private def readExperimentIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeExperimentIdField(experimentId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentIdField)
    writeExperimentIdValue(experimentId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExperimentIdValue(experimentId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(experimentId_item)
  }

  @inline private def readDescriptionValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeDescriptionField(description_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DescriptionField)
    writeDescriptionValue(description_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDescriptionValue(description_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(description_item)
  }

  /**
   * The default read-only implementation of ExperimentRun.  You typically should not need to
   * directly reference this class; instead, use the ExperimentRun.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Int,
      val experimentId: Int,
      val description: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ExperimentRun {
    /**
     * Supplies the empty passthrough map that apply and withoutPassthroughFields rely on.
     */
    def this(
      id: Int,
      experimentId: Int,
      description: String
    ) = this(
      id,
      experimentId,
      description,
      immutable$Map.empty
    )
  }
}

/**
 * Product3 over id, experimentId and description lets ScalaRunTime drive equals, hashCode and
 * toString from productElement.
 */
trait ExperimentRun
  extends ThriftStruct
  with scala.Product3[Int, Int, String]
  with java.io.Serializable
{
  import ExperimentRun._

  def id: Int
  def experimentId: Int
  def description: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: Int = id
  def _2: Int = experimentId
  def _3: String = description

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // Written even when it is -1, so the reader gets the value explicitly rather than through its
    // own default.
    writeIdField(id, _oprot)
    writeExperimentIdField(experimentId, _oprot)
    // A null description is left out, and the reader's null default restores it.
    if (description ne null) writeDescriptionField(description, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs are written after the known fields, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ExperimentRun]

  /**
   * Needs all three typed values and the passthrough maps to be equal, so runs that differ only in
   * an unknown field are unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[ExperimentRun]._passthroughFields

  /**
   * Ignores the passthrough fields, which still agrees with equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * A run with id -1, experimentId 3 and no description prints as ExperimentRun(-1,3,null).
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 3

  /**
   * Any index outside 0 to 2 throws IndexOutOfBoundsException, with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.experimentId
    case 2 => this.description
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ExperimentRun"
}
