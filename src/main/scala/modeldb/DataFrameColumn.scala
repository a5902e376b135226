/*
 * Encodes and decodes a two-string Thrift struct: a column name at id 1 and a column type at id 2.
 * The companion's decode reads both strings and wraps them in an Immutable, keeping any unknown
 * fields as blobs. The trait's write sends the strings back, skipping a null one, followed by the
 * blobs. Because type is a Scala keyword, the field and its accessors appear in backticks
 * throughout.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * One column of a DataFrame schema.
 */
object DataFrameColumn extends ThriftStructCodec3[DataFrameColumn] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("DataFrameColumn")
  /**
   * Both descriptors use the STRING wire type, and decode rejects any other type at these ids.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val TypeField = new TField("type", TType.STRING, 2)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: DataFrameColumn): DataFrameColumn =
    new Immutable(
      name = original.name,
      `type` = original.`type`
    )

  override def encode(_item: DataFrameColumn, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): DataFrameColumn = {
    // Both strings start as null, so a missing name or type decodes to null. write then leaves it
    // out again, so null survives a round trip.
    var name: String = null
    var `type`: String = null
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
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
          case 2 => { // type
            _field.`type` match {
              case TType.STRING => {
                `type` = readTypeValue(_iprot)
              }
              // A non-STRING type at id 2 throws instead of being kept as a passthrough blob.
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
          // Unknown ids are read whole as blobs into a lazily built map keyed by id. A repeated
          // unknown id keeps only its last blob.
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
      name,
      `type`,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Neither string has a default; a null argument is accepted and handled by write's null checks.
   */
  def apply(
    name: String,
    `type`: String
  ): DataFrameColumn =
    new Immutable(
      name,
      `type`
    )

  /**
   * The decoded string is used as it arrives, with no trimming or validation.
   */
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
   * The default read-only implementation of DataFrameColumn.  You typically should not need to
   * directly reference this class; instead, use the DataFrameColumn.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val `type`: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends DataFrameColumn {
    /**
     * Supplies the empty passthrough map that apply and withoutPassthroughFields rely on.
     */
    def this(
      name: String,
      `type`: String
    ) = this(
      name,
      `type`,
      immutable$Map.empty
    )
  }
}

trait DataFrameColumn
  extends ThriftStruct
  with scala.Product2[String, String]
  with java.io.Serializable
{
  import DataFrameColumn._

  def name: String
  def `type`: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = name
  def _2: String = `type`

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // Only null is omitted; any non-null string is written.
    if (name ne null) writeNameField(name, _oprot)
    if (`type` ne null) writeTypeField(`type`, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs are written after the known fields, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[DataFrameColumn]

  /**
   * Needs an equal name, an equal type and equal passthrough maps. Columns that differ only in an
   * unknown field are therefore unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[DataFrameColumn]._passthroughFields

  /**
   * Covers only name and type, not the passthrough fields, which still agrees with equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * A column named age with type int prints as DataFrameColumn(age,int), with the strings
   * unquoted.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 2

  /**
   * Any index outside 0 to 1 throws IndexOutOfBoundsException, with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.`type`
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "DataFrameColumn"
}
