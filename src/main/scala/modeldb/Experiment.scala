/*
 * Encodes and decodes an experiment as a Thrift struct with an I32 id at field 1, an I32 project
 * id at field 2, and name and description strings at fields 3 and 4. The id defaults to -1 in both
 * apply and decode, while projectId has no default in apply and falls back to 0 in decode. decode
 * builds an Immutable from whichever fields arrive and keeps unknown ids as blobs. The trait's
 * write emits both ints every time, the strings only when non-null, and then the blobs.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * An experiment within a project.
 */
object Experiment extends ThriftStructCodec3[Experiment] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("Experiment")
  /**
   * Ids 1 and 2 are I32 and ids 3 and 4 are STRING, and decode checks each incoming header against
   * these exact types.
   */
  val IdField = new TField("id", TType.I32, 1)
  val ProjectIdField = new TField("projectId", TType.I32, 2)
  val NameField = new TField("name", TType.STRING, 3)
  val DescriptionField = new TField("description", TType.STRING, 4)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: Experiment): Experiment =
    // Copies all four typed values, including an id of -1, into an Immutable with an empty
    // passthrough map.
    new Immutable(
      id = original.id,
      projectId = original.projectId,
      name = original.name,
      description = original.description
    )

  override def encode(_item: Experiment, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): Experiment = {
    // A missing id decodes as -1, the same value apply uses, whereas a missing projectId decodes
    // as 0 and missing strings as null.
    var id: Int = -1
    var projectId: Int = 0
    var name: String = null
    var description: String = null
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
              // A wrong wire type for a known id throws TProtocolException and ends the decode.
              // The field is not skipped or stored as a blob.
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
          case 2 => { // projectId
            _field.`type` match {
              case TType.I32 => {
                projectId = readProjectIdValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projectId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // name
            _field.`type` match {
              case TType.STRING => {
                name = readNameValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // description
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
          // Unknown ids are read whole as blobs, which keeps the stream aligned. They go into a
          // map built on first use, so a repeated unknown id keeps only its last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called for every non-STOP field, known or unknown, so that begin and end calls stay
        // paired.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      id,
      projectId,
      name,
      description,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only id has a default, so a call such as Experiment(projectId = 7, name = a, description = b)
   * yields an experiment whose id is -1.
   */
  def apply(
    id: Int = -1,
    projectId: Int,
    name: String,
    description: String
  ): Experiment =
    new Immutable(
      id,
      projectId,
      name,
      description
    )

  /**
   * The read helpers consume only the value, because decode has already read and checked the
   * header.
   */
  @inline private def readIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Each write helper frames its field as header, value, end, in that order.
   */
  @inline private def writeIdField(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IdField)
    writeIdValue(id_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeIdValue(id_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(id_item)
  }

  @inline private def readProjectIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeProjectIdField(projectId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProjectIdField)
    writeProjectIdValue(projectId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProjectIdValue(projectId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(projectId_item)
  }

  @inline private def readNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeNameField(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(name_item)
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
   * The default read-only implementation of Experiment.  You typically should not need to
   * directly reference this class; instead, use the Experiment.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: Int,
      val projectId: Int,
      val name: String,
      val description: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends Experiment {
    /**
     * Supplies the empty passthrough map that apply and withoutPassthroughFields rely on.
     */
    def this(
      id: Int,
      projectId: Int,
      name: String,
      description: String
    ) = this(
      id,
      projectId,
      name,
      description,
      immutable$Map.empty
    )
  }
}

/**
 * Product4 over id, projectId, name and description lets ScalaRunTime drive equals, hashCode and
 * toString from productElement.
 */
trait Experiment
  extends ThriftStruct
  with scala.Product4[Int, Int, String, String]
  with java.io.Serializable
{
  import Experiment._

  def id: Int
  def projectId: Int
  def name: String
  def description: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: Int = id
  def _2: Int = projectId
  def _3: String = name
  def _4: String = description

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // id and projectId are always written, even as -1 or 0, so a reader never falls back on its
    // own default for them.
    writeIdField(id, _oprot)
    writeProjectIdField(projectId, _oprot)
    // A null name or description is left out, and the reader's null default restores it.
    if (name ne null) writeNameField(name, _oprot)
    if (description ne null) writeDescriptionField(description, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs follow the known fields in the map's iteration order, each keeping its original id.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Experiment]

  /**
   * Needs all four typed values and the passthrough maps to be equal. Experiments that differ only
   * in an unknown field are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[Experiment]._passthroughFields

  /**
   * Covers the four typed values but not the passthrough fields, which still agrees with equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * An experiment made by apply with projectId 7, name a and description b prints as
   * Experiment(-1,7,a,b).
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 4

  /**
   * Any index outside 0 to 3 throws IndexOutOfBoundsException, with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.id
    case 1 => this.projectId
    case 2 => this.name
    case 3 => this.description
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "Experiment"
}
