/*
 * Reads and writes a pair of strings over a Thrift protocol, holding one shared hyperparameter's
 * value in each of two models. decode in the companion object loops over field headers until the
 * stop marker, assigns first and second, and builds an Immutable; encode calls the trait's write,
 * which emits each non-null string through the private field writers. Unknown field ids are
 * captured as raw blobs and written back after the known fields. Equality covers both strings and
 * those blobs.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * The value of one shared hyperparameter in each of two models.
 */
object StringPair extends ThriftStructCodec3[StringPair] {
  /**
   * Shared empty map for every decode that finds no unknown field.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("StringPair")
  /**
   * Ids 1 and 2 must match the case labels in decode, or a written field would come back as a
   * passthrough blob.
   */
  val FirstField = new TField("first", TType.STRING, 1)
  val SecondField = new TField("second", TType.STRING, 2)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: StringPair): StringPair =
    new Immutable(
      first = original.first,
      second = original.second
    )

  override def encode(_item: StringPair, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): StringPair = {
    // Both start null, so a side missing from the input stays null, and write then leaves it out
    // again.
    var first: String = null
    var second: String = null
    // Stays null until an unknown id appears, so the usual case allocates no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      // One header per iteration; STOP ends the loop, any other header is followed by its value
      // and then readFieldEnd.
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // If an id repeats, the later string replaces the earlier one.
        _field.id match {
          case 1 => { // first
            _field.`type` match {
              case TType.STRING => {
                first = readFirstValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                // A known id with a non-string wire type aborts the decode instead of skipping the
                // value.
                throw new TProtocolException(
                  "Received wrong type for field 'first' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // second
            _field.`type` match {
              case TType.STRING => {
                second = readSecondValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'second' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the value whatever its type, keeping the stream aligned; a
            // repeated unknown id keeps only its last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      first,
      second,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds a pair with no passthrough fields; either side may be null and is then not written.
   */
  def apply(
    first: String,
    second: String
  ): StringPair =
    new Immutable(
      first,
      second
    )

  @inline private def readFirstValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Header, string, field end, in that order, so decode can dispatch on the header's id and type.
   */
  @inline private def writeFirstField(first_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FirstField)
    writeFirstValue(first_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFirstValue(first_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(first_item)
  }

  @inline private def readSecondValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeSecondField(second_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SecondField)
    writeSecondValue(second_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSecondValue(second_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(second_item)
  }

  /**
   * The default read-only implementation of StringPair.  You typically should not need to
   * directly reference this class; instead, use the StringPair.apply method to construct
   * new instances.
   */
  class Immutable(
      val first: String,
      val second: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StringPair {
    def this(
      first: String,
      second: String
    ) = this(
      first,
      second,
      immutable$Map.empty
    )
  }
}

/**
 * Immutable supplies first and second; Product2 exposes them in that order to the ScalaRunTime
 * helpers below.
 */
trait StringPair
  extends ThriftStruct
  with scala.Product2[String, String]
  with java.io.Serializable
{
  import StringPair._

  def first: String
  def second: String

  /**
   * Empty unless an Immutable was given a map, as decode does when it met unknown ids.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = first
  def _2: String = second

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // A null side is skipped, so StringPair(null, "b") writes only field 2.
    if (first ne null) writeFirstField(first, _oprot)
    if (second ne null) writeSecondField(second, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs follow the known fields, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker ends the reader's loop in decode.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StringPair]

  override def equals(other: Any): Boolean =
    // Pairs with equal strings but different passthrough maps are unequal.
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[StringPair]._passthroughFields

  /**
   * Hashes the two strings and the prefix only; equal values still hash equal.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * StringPair("0.1", "0.2") prints as StringPair(0.1,0.2); passthrough fields are not shown.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 2

  /**
   * Only 0 and 1 are valid; any other index throws IndexOutOfBoundsException with that index as
   * message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.first
    case 1 => this.second
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StringPair"
}
