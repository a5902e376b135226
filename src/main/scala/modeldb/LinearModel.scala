/*
 * Reads and writes a linear model, one double intercept plus a list of double coefficients, over a
 * Thrift protocol. decode in the companion object loops over field headers until the stop marker,
 * reading the list through readCoefficientsValue, and builds an Immutable; encode and the trait's
 * write run the other way through the private field writers. Unknown field ids are held as raw
 * blobs and written back after the known fields. The intercept, being a primitive, is written on
 * every call.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}

/**
 * The intercept and the coefficients, one per feature column, of a linear model.
 */
object LinearModel extends ThriftStructCodec3[LinearModel] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("LinearModel")
  /**
   * Ids 1 and 2 must match the case labels in decode, and the wire types must match the types it
   * checks for.
   */
  val InterceptField = new TField("intercept", TType.DOUBLE, 1)
  val CoefficientsField = new TField("coefficients", TType.LIST, 2)

  /**
   * Keeps the typed fields and drops every unknown field.
   */
  def withoutPassthroughFields(original: LinearModel): LinearModel =
    // The new value holds the same coefficient sequence object as the original.
    new Immutable(
      intercept = original.intercept,
      coefficients = original.coefficients
    )

  override def encode(_item: LinearModel, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): LinearModel = {
    // An absent intercept decodes as 0.0 and an absent list as an empty sequence, never null, so
    // an input holding only the stop marker gives intercept 0.0 and no coefficients.
    var intercept: Double = 0.0
    var coefficients: Seq[Double] = Seq[Double]()
    // Stays null until the first unknown id, so a struct with only known fields builds no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // intercept
            _field.`type` match {
              case TType.DOUBLE => {
                intercept = readInterceptValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.DOUBLE
                // A known id with the wrong wire type, such as an intercept sent as a string,
                // aborts the whole decode.
                throw new TProtocolException(
                  "Received wrong type for field 'intercept' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // coefficients
            _field.`type` match {
              case TType.LIST => {
                coefficients = readCoefficientsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'coefficients' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the value of any type so the next header lines up; a
            // repeated unknown id keeps only its last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      intercept,
      coefficients,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Coefficients default to an empty Seq, so LinearModel(1.5) has intercept 1.5 and no
   * coefficients.
   */
  def apply(
    intercept: Double,
    coefficients: Seq[Double] = Seq[Double]()
  ): LinearModel =
    new Immutable(
      intercept,
      coefficients
    )

  @inline private def readInterceptValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeInterceptField(intercept_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(InterceptField)
    writeInterceptValue(intercept_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInterceptValue(intercept_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(intercept_item)
  }

  @inline private def readCoefficientsValue(_iprot: TProtocol): Seq[Double] = {
    // The list header gives the element count; the loop reads exactly that many doubles.
    val _list = _iprot.readListBegin()
    // readListEnd must still be called for an empty list to keep the protocol in step; the result
    // is Nil with no buffer allocated.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Sized from the header, so a list of 3 coefficients fills a buffer of capacity 3 without
      // growing; the buffer itself is the returned Seq.
      val _rv = new mutable$ArrayBuffer[Double](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += _iprot.readDouble()
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeCoefficientsField(coefficients_item: Seq[Double], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(CoefficientsField)
    writeCoefficientsValue(coefficients_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeCoefficientsValue(coefficients_item: Seq[Double], _oprot: TProtocol): Unit = {
    // The header records element type DOUBLE and the count from size; Seq(0.5, -2.0) writes a
    // header of size 2, then the two doubles.
    _oprot.writeListBegin(new TList(TType.DOUBLE, coefficients_item.size))
    coefficients_item.foreach { coefficients_item_element =>
      _oprot.writeDouble(coefficients_item_element)
    }
    _oprot.writeListEnd()
  }

  /**
   * The default read-only implementation of LinearModel.  You typically should not need to
   * directly reference this class; instead, use the LinearModel.apply method to construct
   * new instances.
   */
  class Immutable(
      val intercept: Double,
      val coefficients: Seq[Double],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends LinearModel {
    def this(
      intercept: Double,
      coefficients: Seq[Double]
    ) = this(
      intercept,
      coefficients,
      immutable$Map.empty
    )
  }
}

trait LinearModel
  extends ThriftStruct
  with scala.Product2[Double, Seq[Double]]
  with java.io.Serializable
{
  import LinearModel._

  def intercept: Double
  def coefficients: Seq[Double]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: Double = intercept
  def _2: Seq[Double] = coefficients

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // Never skipped, so a model built with intercept 0.0 and one decoded without an intercept
    // field write the same bytes.
    writeInterceptField(intercept, _oprot)
    // A null sequence is left out and decodes back as an empty one, not as null.
    if (coefficients ne null) writeCoefficientsField(coefficients, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[LinearModel]

  override def equals(other: Any): Boolean =
    // Equal intercepts and coefficients are not enough; the passthrough maps must match too.
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[LinearModel]._passthroughFields

  /**
   * Hashes intercept, coefficients and the prefix only; consistent with equals, since equal values
   * share those elements.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 2

  /**
   * Element 0 is the intercept and 1 the coefficients; any other index throws
   * IndexOutOfBoundsException with that index as message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.intercept
    case 1 => this.coefficients
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "LinearModel"
}
