package modeldb

import java.util.Arrays
import scala.collection.{Map, immutable, mutable}
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

object ProjectEventResponse extends ThriftStructCodec3[ProjectEventResponse] with Serializable {
  /**
   * One shared empty map for every value decoded without unknown fields.
   */
  private val NoPassthroughFields = immutable.Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ProjectEventResponse")
  val ProjectIdField = new TField("projectId", TType.I32, 1)
  val ProjectIdFieldManifest = implicitly[Manifest[Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ProjectIdField,
      false,
      false,
      ProjectIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    )
  )

  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ProjectEventResponse): Unit = {
  }

  def withoutPassthroughFields(original: ProjectEventResponse): ProjectEventResponse =
    new Immutable(
      projectId = original.projectId
    )

  override def encode(_item: ProjectEventResponse, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): ProjectEventResponse = {

    // Stays 0 when the field is absent, so a missing projectId decodes the same as an explicit 0.
    var projectId: _root_.scala.Int = 0
    // Built only when an unknown field appears, so the common case shares the single
    // NoPassthroughFields map instead of allocating one.
    var _passthroughFields: mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin and paired with the offset after readStructEnd, so the raw
    // slice covers the whole struct, including its stop marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // projectId
            _field.`type` match {
              case TType.I32 => {
                projectId = readProjectIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                // A known field with the wrong wire type aborts the whole decode instead of being
                // skipped or passed through.
                throw new TProtocolException(
                  "Received wrong type for field 'projectId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            // Unknown field ids are kept as raw blobs and written back by write, so fields this
            // schema does not know survive a decode/encode round trip. A repeated id keeps the
            // last blob read.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      projectId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: TProtocol): ProjectEventResponse =
    _iprot match {
      // Only a LazyTProtocol can hand back its buffer and offsets, which LazyImmutable needs;
      // every other protocol gets a plain Immutable.
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  private[this] def eagerDecode(_iprot: TProtocol): ProjectEventResponse = {
    var projectId: _root_.scala.Int = 0
    var _passthroughFields: mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // projectId
            _field.`type` match {
              case TType.I32 => {
                projectId = readProjectIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projectId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      projectId,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    projectId: _root_.scala.Int
  ): ProjectEventResponse =
    new Immutable(
      projectId
    )

  /**
   * Always Some, because projectId is a plain Int with no absent state.
   */
  def unapply(_item: ProjectEventResponse): _root_.scala.Option[Int] = _root_.scala.Some(_item.projectId)

  @inline private def readProjectIdValue(_iprot: TProtocol): _root_.scala.Int = {
    _iprot.readI32()
  }

  @inline private def writeProjectIdField(projectId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProjectIdField)
    writeProjectIdValue(projectId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProjectIdValue(projectId_item: _root_.scala.Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(projectId_item)
  }


  object Immutable extends ThriftStructCodec3[ProjectEventResponse] with Serializable {
    override def encode(_item: ProjectEventResponse, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ProjectEventResponse = ProjectEventResponse.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ProjectEventResponse] = ProjectEventResponse.metaData
  }

  /**
   * The default read-only implementation of ProjectEventResponse.  You typically should not need to
   * directly reference this class; instead, use the ProjectEventResponse.apply method to construct
   * new instances.
   */
  class Immutable(
      val projectId: _root_.scala.Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends ProjectEventResponse {
    /**
     * Used by apply and the other constructors; the value starts with no passthrough fields.
     */
    def this(
      projectId: _root_.scala.Int
    ) = this(
      projectId,
      Map.empty
    )

  }

  /**
   * This read-only implementation keeps the decoded bytes so that writing to a
   * LazyTProtocol copies them directly.  It is not recommended that end-users
   * directly use this class; instead, use ProjectEventResponse.apply to create new
   * instances, and "LazyImmutable" may or may not be used depending on the
   * TProtocol passed to decode().
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val projectId: _root_.scala.Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends ProjectEventResponse {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the bytes this value was decoded from straight to the output, so unknown fields
        // and their original order survive unchanged. This is only correct because the instance is
        // immutable; any other protocol goes through the normal field-by-field write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    // Computed once and cached.
    override lazy val hashCode: Int = super.hashCode()

  }

  /**
   * This Proxy trait allows you to extend the ProjectEventResponse trait with additional state or
   * behavior and implement the read-only methods from ProjectEventResponse using an underlying
   * instance.
   */
  trait Proxy extends ProjectEventResponse {
    protected def _underlying_ProjectEventResponse: ProjectEventResponse
    override def projectId: _root_.scala.Int = _underlying_ProjectEventResponse.projectId
    /**
     * Delegating the passthrough map as well means writing a proxy still emits the underlying
     * value's unknown fields.
     */
    override def _passthroughFields: immutable.Map[Short, TFieldBlob] = _underlying_ProjectEventResponse._passthroughFields
  }
}

/**
 * Prefer the companion object's ProjectEventResponse.apply for construction if you don't need to
 * specify passthrough fields.
 */
trait ProjectEventResponse
  extends ThriftStruct
  with scala.Product1[Int]
  with java.io.Serializable
{
  import ProjectEventResponse._

  def projectId: _root_.scala.Int

  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1: _root_.scala.Int = projectId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer is allocated only when a known field actually has to be serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over the known field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              writeProjectIdValue(projectId, _oprot)
              _root_.scala.Some(ProjectEventResponse.ProjectIdField)
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) => {
            // The backing array can be longer than the bytes written, so only the first length
            // bytes are copied into the blob.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(new TFieldBlob(_field, _data))
          }
          case _root_.scala.None => _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): ProjectEventResponse = {
    var projectId: _root_.scala.Int = this.projectId
    var `_passthroughFields`: immutable.Map[Short, TFieldBlob] = this._passthroughFields
    _blob.id match {
      case 1 =>
        projectId = readProjectIdValue(_blob.read)
      // Adding to the immutable map rebinds the local only; this instance's map is left unchanged.
      case _ => `_passthroughFields` += (_blob.id -> _blob)
    }
    new Immutable(
      projectId,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ProjectEventResponse = {
    var projectId: _root_.scala.Int = this.projectId

    _fieldId match {
      case 1 =>
        // Resets to 0, the same value decode produces when the field is missing.
        projectId = 0
      case _ =>
    }
    new Immutable(
      projectId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetProjectId: ProjectEventResponse = unsetField(1)



  override def write(_oprot: TProtocol): Unit = {
    ProjectEventResponse.validate(this)
    _oprot.writeStructBegin(Struct)
    writeProjectIdField(projectId, _oprot)
    // Unknown fields go after the known field and before the stop marker. Their order follows the
    // map's iteration order, not necessarily the order they arrived in.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    projectId: _root_.scala.Int = this.projectId,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): ProjectEventResponse =
    new Immutable(
      projectId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ProjectEventResponse]

  override def equals(other: Any): Boolean =
    // Passthrough fields take part in equality, so two values with the same projectId but
    // different unknown fields are unequal. hashCode ignores them, which stays consistent because
    // equal values always share projectId.
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[ProjectEventResponse]._passthroughFields

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid element, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.projectId
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "ProjectEventResponse"
}
