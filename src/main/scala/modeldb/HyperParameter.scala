/*
 * Reads and writes one hyperparameter, a record of three strings, over a Thrift protocol. In the
 * companion object, decode walks the incoming field headers until the stop marker, fills local
 * variables and builds an Immutable. encode hands off to the trait's write, which emits each field
 * through the private per-field writers. Field ids the decoder does not know are kept as raw blobs
 * in _passthroughFields and written back after the known fields, so they pass through a read and
 * write unchanged. Equality covers the three strings and that passthrough map.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * One hyperparameter of a TransformerSpec.
 */
object HyperParameter extends ThriftStructCodec3[HyperParameter] {
  /**
   * One empty map shared by every decode that meets no unknown field, so the common case builds no
   * map of its own.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("HyperParameter")
  /**
   * The ids 1, 2 and 3 here must match the case labels in decode; if they differed, a field
   * written by write would land in the passthrough map when read back instead of in its variable.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val ValueField = new TField("value", TType.STRING, 2)
  val TypeField = new TField("type", TType.STRING, 3)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: HyperParameter): HyperParameter =
    // Goes through the three-argument constructor, which supplies an empty passthrough map.
    new Immutable(
      name = original.name,
      value = original.value,
      `type` = original.`type`
    )

  override def encode(_item: HyperParameter, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): HyperParameter = {
    // Strings start as null, so a field absent from the input stays null; write then leaves it
    // out, so null survives a round trip.
    var name: String = null
    var value: String = null
    var `type`: String = null
    // Stays null until the first unknown id arrives, so a struct with only known fields allocates
    // no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      // One header per iteration: a STOP header ends the loop, any other is followed by its value
      // and then readFieldEnd at the bottom of the loop.
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // If an id appears twice, the later value overwrites the earlier one.
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case TType.STRING => {
                name = readNameValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                // A known id carrying the wrong wire type aborts the whole decode rather than
                // skipping the value.
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // value
            _field.`type` match {
              case TType.STRING => {
                value = readValueValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'value' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // type
            _field.`type` match {
              case TType.STRING => {
                `type` = readTypeValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'type' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the value whatever its type, leaving the stream at the next
            // header. A repeated unknown id keeps only its last blob, since the map holds one
            // entry per key.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Uses the shared empty map when no unknown field appeared, else the collected blobs.
    new Immutable(
      name,
      value,
      `type`,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds a value with no passthrough fields; null arguments are accepted and are simply left out
   * by write.
   */
  def apply(
    name: String,
    value: String,
    `type`: String
  ): HyperParameter =
    new Immutable(
      name,
      value,
      `type`
    )

  @inline private def readNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Header first, then the string, then the field end; the header carries the id and type that
   * decode dispatches on.
   */
  @inline private def writeNameField(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(name_item)
  }

  @inline private def readValueValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeValueField(value_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ValueField)
    writeValueValue(value_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeValueValue(value_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(value_item)
  }

  @inline private def readTypeValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeTypeField(type_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TypeField)
    writeTypeValue(type_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTypeValue(type_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(type_item)
  }

  /**
   * The default read-only implementation of HyperParameter.  You typically should not need to
   * directly reference this class; instead, use the HyperParameter.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val value: String,
      val `type`: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends HyperParameter {
    def this(
      name: String,
      value: String,
      `type`: String
    ) = this(
      name,
      value,
      `type`,
      immutable$Map.empty
    )
  }
}

/**
 * Immutable supplies the three fields; Product3 exposes them as elements in the order name, value,
 * type, which the ScalaRunTime helpers below rely on.
 */
trait HyperParameter
  extends ThriftStruct
  with scala.Product3[String, String, String]
  with java.io.Serializable
{
  import HyperParameter._

  def name: String
  def value: String
  def `type`: String

  /**
   * Empty unless an Immutable was given a map, which decode does when it met unknown ids.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = name
  def _2: String = value
  def _3: String = `type`

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (value ne null) writeValueField(value, _oprot)
    if (`type` ne null) writeTypeField(`type`, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs come out in the map's iteration order, after all known fields.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker is what ends the reader's loop in decode; without it the next bytes would be
    // read as another field header.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[HyperParameter]

  override def equals(other: Any): Boolean =
    // Same three strings but different passthrough maps compare unequal.
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[HyperParameter]._passthroughFields

  /**
   * Hashes only the three elements and the prefix; leaving out passthrough fields still agrees
   * with equals, since equal values have equal elements.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * A value with name lr, value 0.01 and type double prints as HyperParameter(lr,0.01,double);
   * passthrough fields are not shown.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 3

  /**
   * Index 3 or any negative index throws IndexOutOfBoundsException whose message is that index.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.value
    case 2 => this.`type`
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "HyperParameter"
}
