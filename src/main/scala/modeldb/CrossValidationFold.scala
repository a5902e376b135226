/*
 * Encodes and decodes a Thrift struct holding two nested DataFrame structs at ids 1 and 2 and a
 * double at id 3. Nested values go through DataFrame's own codec: decode calls DataFrame.decode
 * and write calls each frame's write. The companion builds Immutable instances from decode and
 * apply. The trait writes them back, leaving out null frames and appending any unknown fields that
 * decode kept as blobs.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * One fold of a cross validation: its training and validation data and its score.
 */
object CrossValidationFold extends ThriftStructCodec3[CrossValidationFold] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("CrossValidationFold")
  val TrainField = new TField("train", TType.STRUCT, 1)
  val ValidationField = new TField("validation", TType.STRUCT, 2)
  val ScoreField = new TField("score", TType.DOUBLE, 3)

  /**
   * Keeps the typed fields and drops every unknown field, here and in each nested struct.
   */
  def withoutPassthroughFields(original: CrossValidationFold): CrossValidationFold =
    // A null frame stays null rather than being passed to DataFrame.withoutPassthroughFields.
    new Immutable(
      train = if (original.train ne null) DataFrame.withoutPassthroughFields(original.train) else null,
      validation = if (original.validation ne null) DataFrame.withoutPassthroughFields(original.validation) else null,
      score = original.score
    )

  override def encode(_item: CrossValidationFold, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): CrossValidationFold = {
    // train and validation start as null and score as 0.0. A fold received without frames
    // therefore yields nulls that callers must check, and write leaves them out again.
    var train: DataFrame = null
    var validation: DataFrame = null
    var score: Double = 0.0
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // train
            _field.`type` match {
              // STRUCT is the only accepted wire type. The nested frame is decoded in place,
              // consuming its whole body before readFieldEnd is called for this field.
              case TType.STRUCT => {
                train = readTrainValue(_iprot)
              }
              // Any other wire type for id 1 throws TProtocolException instead of being skipped.
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'train' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // validation
            _field.`type` match {
              case TType.STRUCT => {
                validation = readValidationValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'validation' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // score
            _field.`type` match {
              // score must arrive as DOUBLE; an I32 or any other type fails the decode.
              case TType.DOUBLE => {
                score = readScoreValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'score' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are read whole as blobs into a map built on first use, so a repeated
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
      train,
      validation,
      score,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Either frame may be null; write skips it, and equals compares the nulls like any other
   * element.
   */
  def apply(
    train: DataFrame,
    validation: DataFrame,
    score: Double
  ): CrossValidationFold =
    new Immutable(
      train,
      validation,
      score
    )

  /**
   * Hands the stream to DataFrame's codec, so a malformed nested frame fails with whatever that
   * decode raises.
   */
  @inline private def readTrainValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  @inline private def writeTrainField(train_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(TrainField)
    writeTrainValue(train_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The nested frame writes its own struct body between this field's header and end.
   */
  @inline private def writeTrainValue(train_item: DataFrame, _oprot: TProtocol): Unit = {
    train_item.write(_oprot)
  }

  @inline private def readValidationValue(_iprot: TProtocol): DataFrame = {
    DataFrame.decode(_iprot)
  }

  @inline private def writeValidationField(validation_item: DataFrame, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ValidationField)
    writeValidationValue(validation_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeValidationValue(validation_item: DataFrame, _oprot: TProtocol): Unit = {
    validation_item.write(_oprot)
  }

  @inline private def readScoreValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeScoreField(score_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ScoreField)
    writeScoreValue(score_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeScoreValue(score_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(score_item)
  }

  /**
   * The default read-only implementation of CrossValidationFold.  You typically should not need to
   * directly reference this class; instead, use the CrossValidationFold.apply method to construct
   * new instances.
   */
  class Immutable(
      val train: DataFrame,
      val validation: DataFrame,
      val score: Double,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends CrossValidationFold {
    /**
     * Supplies the empty passthrough map that apply and withoutPassthroughFields rely on.
     */
    def this(
      train: DataFrame,
      validation: DataFrame,
      score: Double
    ) = this(
      train,
      validation,
      score,
      immutable$Map.empty
    )
  }
}

/**
 * Product3 over the two frames and the score lets ScalaRunTime drive equals, hashCode and
 * toString. Equality of folds therefore also depends on how DataFrame defines equals.
 */
trait CrossValidationFold
  extends ThriftStruct
  with scala.Product3[DataFrame, DataFrame, Double]
  with java.io.Serializable
{
  import CrossValidationFold._

  def train: DataFrame
  def validation: DataFrame
  def score: Double

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: DataFrame = train
  def _2: DataFrame = validation
  def _3: Double = score

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // Skipping a null frame means the reader sees no field 1, and its decode default of null
    // recreates it.
    if (train ne null) writeTrainField(train, _oprot)
    if (validation ne null) writeValidationField(validation, _oprot)
    // score is a primitive and is written every time, so a 0.0 score is sent explicitly.
    writeScoreField(score, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Blobs follow the known fields in the map's iteration order, each keeping its original id.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[CrossValidationFold]

  /**
   * Needs matching frames, score and passthrough maps, so two folds that differ only in an unknown
   * field are unequal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[CrossValidationFold]._passthroughFields

  /**
   * Covers only the frames and the score, not the passthrough fields, which still agrees with
   * equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * A fold decoded from an empty struct prints as CrossValidationFold(null,null,0.0).
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 3

  /**
   * Any index outside 0 to 2 throws IndexOutOfBoundsException, with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.train
    case 1 => this.validation
    case 2 => this.score
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "CrossValidationFold"
}
