/*
 * Encodes and decodes a Thrift struct that holds an int project id (field 1), a list of Experiment
 * (field 2) and a list of ExperimentRun (field 3), and keeps any other field ids as raw
 * passthrough blobs so they survive a read-then-write round trip. The companion object is the
 * codec: decode picks a lazy or an eager reader from the protocol type, and both readers fill the
 * same three locals before building a value. The trait holds the shared behaviour: writing,
 * per-field blob access, copying, and equality over the three fields plus the passthrough map.
 * Every change method returns a new Immutable instead of altering the receiver.
 */
package modeldb

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import java.util.Arrays
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{
  Builder,
  ArrayBuffer => mutable$ArrayBuffer}
import scala.collection.Map


object ProjectExperimentsAndRuns extends ThriftStructCodec3[ProjectExperimentsAndRuns] {
  /**
   * Shared empty map used when a decoded struct carries no unknown fields, so no builder is
   * allocated in that common case.
   */
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ProjectExperimentsAndRuns")
  /**
   * Field ids and wire types here must match what the readers expect and what the writers emit; a
   * mismatch on read raises TProtocolException.
   */
  val ProjIdField = new TField("projId", TType.I32, 1)
  val ProjIdFieldManifest = implicitly[Manifest[Int]]
  val ExperimentsField = new TField("experiments", TType.LIST, 2)
  val ExperimentsFieldManifest = implicitly[Manifest[Seq[Experiment]]]
  val ExperimentRunsField = new TField("experimentRuns", TType.LIST, 3)
  val ExperimentRunsFieldManifest = implicitly[Manifest[Seq[ExperimentRun]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ProjIdField,
      false,
      false,
      ProjIdFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ExperimentsField,
      false,
      false,
      ExperimentsFieldManifest,
      None,
      Some(implicitly[Manifest[Experiment]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    ),
    new ThriftStructFieldInfo(
      ExperimentRunsField,
      false,
      false,
      ExperimentRunsFieldManifest,
      None,
      Some(implicitly[Manifest[ExperimentRun]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ProjectExperimentsAndRuns): Unit = {
  }

  /**
   * Rebuilds the struct with an empty passthrough map, recursing into every Experiment and
   * ExperimentRun so unknown fields are dropped at all nesting levels, not only at the top.
   */
  def withoutPassthroughFields(original: ProjectExperimentsAndRuns): ProjectExperimentsAndRuns =
    new Immutable(
      projId =
        original.projId,
      experiments =
        original.experiments.map { _item =>
          Experiment.withoutPassthroughFields(_item)
        },
      experimentRuns =
        original.experimentRuns.map { _item =>
          ExperimentRun.withoutPassthroughFields(_item)
        }
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable can copy its original bytes instead
   * of encoding the fields again.
   */
  override def encode(_item: ProjectExperimentsAndRuns, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads the same way as eagerDecode but records the byte offsets where the struct starts and
   * ends in the protocol's buffer, so the result can later be written back as a raw slice.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ProjectExperimentsAndRuns = {

    // Defaults for fields that never appear on the wire: projId stays 0 and both lists stay empty.
    var projId: Int = 0
    var experiments: Seq[Experiment] = Seq[Experiment]()
    var experimentRuns: Seq[ExperimentRun] = Seq[ExperimentRun]()
    // Left null until the first unknown field id arrives; see the empty-map choice when the value
    // is built.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null

    var _done = false
    // Captured before readStructBegin so the saved slice starts at the first byte of this struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Field ids are matched first, then the wire type; a known id with the wrong type throws
        // instead of being skipped, so a schema conflict surfaces at once.
        _field.id match {
          case 1 => { // projId
            _field.`type` match {
              case TType.I32 => {
                projId = readProjIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // experiments
            _field.`type` match {
              case TType.LIST => {
                experiments = readExperimentsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'experiments' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // experimentRuns
            _field.`type` match {
              case TType.LIST => {
                experimentRuns = readExperimentRunsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRuns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id other than 1, 2 or 3 is read whole into a TFieldBlob keyed by id; a repeated
          // unknown id keeps the later blob, since map builders replace earlier keys.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Must run after every field, known or not, to keep the protocol positioned at the next
        // field header.
        _iprot.readFieldEnd()
      }
    }

    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the range covers the whole struct including
    // its stop byte.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      projId,
      experiments,
      experimentRuns,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the offset-recording reader; any other TProtocol gets the plain reader,
   * so the lazy path only triggers for that protocol class.
   */
  override def decode(_iprot: TProtocol): ProjectExperimentsAndRuns =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Same field loop as lazyDecode, but the result holds no reference to the input buffer.
   */
  private[this] def eagerDecode(_iprot: TProtocol): ProjectExperimentsAndRuns = {
    var projId: Int = 0
    var experiments: Seq[Experiment] = Seq[Experiment]()
    var experimentRuns: Seq[ExperimentRun] = Seq[ExperimentRun]()
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // projId
            _field.`type` match {
              case TType.I32 => {
                projId = readProjIdValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'projId' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // experiments
            _field.`type` match {
              case TType.LIST => {
                experiments = readExperimentsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'experiments' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // experimentRuns
            _field.`type` match {
              case TType.LIST => {
                experimentRuns = readExperimentRunsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'experimentRuns' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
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
      projId,
      experiments,
      experimentRuns,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds a value with no passthrough fields; omitted lists default to empty, so apply(7) gives
   * projId 7 with two empty lists.
   */
  def apply(
    projId: Int,
    experiments: Seq[Experiment] = Seq[Experiment](),
    experimentRuns: Seq[ExperimentRun] = Seq[ExperimentRun]()
  ): ProjectExperimentsAndRuns =
    new Immutable(
      projId,
      experiments,
      experimentRuns
    )

  /**
   * Works because the trait is itself a Product3, so the instance serves as its own tuple for
   * pattern matching.
   */
  def unapply(_item: ProjectExperimentsAndRuns): _root_.scala.Option[_root_.scala.Product3[Int, Seq[Experiment], Seq[ExperimentRun]]] =
    Some(_item)

  @inline private def readProjIdValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeProjIdField(projId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ProjIdField)
    writeProjIdValue(projId_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeProjIdValue(projId_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(projId_item)
  }

  /**
   * An empty list returns Nil without allocating; otherwise an ArrayBuffer is presized to the
   * declared count, e.g. a header of size 3 leads to exactly three Experiment.decode calls before
   * readListEnd.
   */
  @inline private def readExperimentsValue(_iprot: TProtocol): Seq[Experiment] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    }
    else {
      val _rv = new mutable$ArrayBuffer[Experiment](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          Experiment.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeExperimentsField(experiments_item: Seq[Experiment], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentsField)
    writeExperimentsValue(experiments_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The list header declares STRUCT elements and the sequence's size before any element is
   * written, so the element count must not change during the write.
   */
  @inline private def writeExperimentsValue(experiments_item: Seq[Experiment], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, experiments_item.size))
    experiments_item match {
      // Indexed sequences are walked by position; other sequences use foreach, because indexing a
      // linked List by position costs a walk per element.
      case _: IndexedSeq[Experiment] =>
        var _i = 0
        val _size = experiments_item.size
        while (_i < _size) {
          val experiments_item_element = experiments_item(_i)
          experiments_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        experiments_item.foreach { experiments_item_element =>
          experiments_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same shape as readExperimentsValue, decoding each element with ExperimentRun.decode.
   */
  @inline private def readExperimentRunsValue(_iprot: TProtocol): Seq[ExperimentRun] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    }
    else {
      val _rv = new mutable$ArrayBuffer[ExperimentRun](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          ExperimentRun.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeExperimentRunsField(experimentRuns_item: Seq[ExperimentRun], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExperimentRunsField)
    writeExperimentRunsValue(experimentRuns_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same shape as writeExperimentsValue for ExperimentRun elements.
   */
  @inline private def writeExperimentRunsValue(experimentRuns_item: Seq[ExperimentRun], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, experimentRuns_item.size))
    experimentRuns_item match {
      case _: IndexedSeq[ExperimentRun] =>
        var _i = 0
        val _size = experimentRuns_item.size
        while (_i < _size) {
          val experimentRuns_item_element = experimentRuns_item(_i)
          experimentRuns_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        experimentRuns_item.foreach { experimentRuns_item_element =>
          experimentRuns_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec view named after the class, whose decode goes through the companion and so may still
   * return a LazyImmutable for a lazy protocol.
   */
  object Immutable extends ThriftStructCodec3[ProjectExperimentsAndRuns] {
    override def encode(_item: ProjectExperimentsAndRuns, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ProjectExperimentsAndRuns = ProjectExperimentsAndRuns.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ProjectExperimentsAndRuns] = ProjectExperimentsAndRuns.metaData
  }

  /**
   * The default read-only implementation of ProjectExperimentsAndRuns.  You typically should not need to
   * directly reference this class; instead, use the ProjectExperimentsAndRuns trait for static types.
   */
  class Immutable(
    val projId: Int,
    val experiments: Seq[Experiment],
    val experimentRuns: Seq[ExperimentRun],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends ProjectExperimentsAndRuns {
    /**
     * Convenience constructor that supplies an empty passthrough map.
     */
    def this(
      projId: Int,
      experiments: Seq[Experiment] = Seq[Experiment](),
      experimentRuns: Seq[ExperimentRun] = Seq[ExperimentRun]()
    ) = this(
      projId,
      experiments,
      experimentRuns,
      Map.empty
    )
  }

  /**
   * An Immutable that keeps the bytes it was decoded from and writes them back
   * unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val projId: Int,
    val experiments: Seq[Experiment],
    val experimentRuns: Seq[ExperimentRun],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends ProjectExperimentsAndRuns {

    /**
     * Only when writing to a LazyTProtocol are the original bytes copied, length end minus start;
     * e.g. offsets 10 and 42 copy 32 bytes. Any other protocol re-encodes the decoded values
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use; the fields are vals, so the cached value stays valid.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Proxy trait for ProjectExperimentsAndRuns
   */
  trait Proxy extends ProjectExperimentsAndRuns {
    protected def _underlying_ProjectExperimentsAndRuns: ProjectExperimentsAndRuns
    override def projId: Int = _underlying_ProjectExperimentsAndRuns.projId
    override def experiments: Seq[Experiment] = _underlying_ProjectExperimentsAndRuns.experiments
    override def experimentRuns: Seq[ExperimentRun] = _underlying_ProjectExperimentsAndRuns.experimentRuns
    override def _passthroughFields = _underlying_ProjectExperimentsAndRuns._passthroughFields
  }
}

trait ProjectExperimentsAndRuns
  extends ThriftStruct
  with _root_.scala.Product3[Int, Seq[Experiment], Seq[ExperimentRun]]
  with java.io.Serializable
{
  import ProjectExperimentsAndRuns._

  def projId: Int
  def experiments: Seq[Experiment]
  def experimentRuns: Seq[ExperimentRun]

  /**
   * Defaults to empty; Immutable, LazyImmutable and Proxy override it with the map they hold.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These accessors and productElement let ScalaRunTime compute equality, hashing and toString
   * over the three fields.
   */
  def _1: Int = projId
  def _2: Seq[Experiment] = experiments
  def _3: Seq[ExperimentRun] = experimentRuns

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy so no buffer is made when the id is found in the passthrough map; the 32-byte
    // buffer grows if a field needs more.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over a known field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              writeProjIdValue(projId, _oprot)
              _root_.scala.Some(ProjIdField)
            case 2 =>
              // A null list yields None rather than an empty blob, matching write, which also
              // skips null lists.
              if (experiments ne null) {
                writeExperimentsValue(experiments, _oprot)
                _root_.scala.Some(ExperimentsField)
              }
              else {
                _root_.scala.None
              }
            case 3 =>
              if (experimentRuns ne null) {
                writeExperimentRunsValue(experimentRuns, _oprot)
                _root_.scala.Some(ExperimentRunsField)
              }
              else {
                _root_.scala.None
              }
            // Ids other than 1, 2 and 3 with no passthrough entry give None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Copies only the bytes written, since the backing array can be longer than the
            // buffer's length.
            val _data = Arrays.copyOfRange(_buff.getArray, 0, _buff.length)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): ProjectExperimentsAndRuns = {
    var projId: Int = this.projId
    var experiments: Seq[Experiment] = this.experiments
    var experimentRuns: Seq[ExperimentRun] = this.experimentRuns
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's read returns a protocol over its stored bytes, decoded with the same helpers
        // the struct reader uses.
        projId = readProjIdValue(_blob.read)
      }
      case 2 => {
        experiments = readExperimentsValue(_blob.read)
      }
      case 3 => {
        experimentRuns = readExperimentRunsValue(_blob.read)
      }
      // Unknown ids go into the passthrough map, replacing any blob already stored under the same
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      projId,
      experiments,
      experimentRuns,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ProjectExperimentsAndRuns = {
    var projId: Int = this.projId
    var experiments: Seq[Experiment] = this.experiments
    var experimentRuns: Seq[ExperimentRun] = this.experimentRuns

    _fieldId match {
      case 1 =>
        projId = 0
      case 2 =>
        experiments = Seq[Experiment]()
      case 3 =>
        experimentRuns = Seq[ExperimentRun]()
      // For other ids no field changes; only the passthrough removal below has an effect, e.g.
      // unsetField(9) drops blob 9 if present.
      case _ =>
    }
    new Immutable(
      projId,
      experiments,
      experimentRuns,
      this._passthroughFields - _fieldId
    )
  }

  def unsetProjId: ProjectExperimentsAndRuns = unsetField(1)

  def unsetExperiments: ProjectExperimentsAndRuns = unsetField(2)

  def unsetExperimentRuns: ProjectExperimentsAndRuns = unsetField(3)


  /**
   * Writes the fields in id order 1, 2, 3, then passthrough blobs in the map's iteration order,
   * then the stop marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    ProjectExperimentsAndRuns.validate(this)
    _oprot.writeStructBegin(Struct)
    // projId is a primitive and is always written, even when it is 0.
    writeProjIdField(projId, _oprot)
    // Null lists are left off the wire; a reader then falls back to an empty list.
    if (experiments ne null) writeExperimentsField(experiments, _oprot)
    if (experimentRuns ne null) writeExperimentRunsField(experimentRuns, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and body, so unknown fields are emitted exactly as
      // they were read.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Always returns an Immutable, so copying a LazyImmutable drops its saved bytes and later writes
   * encode the fields again.
   */
  def copy(
    projId: Int = this.projId,
    experiments: Seq[Experiment] = this.experiments,
    experimentRuns: Seq[ExperimentRun] = this.experimentRuns,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): ProjectExperimentsAndRuns =
    new Immutable(
      projId,
      experiments,
      experimentRuns,
      _passthroughFields
    )

  /**
   * Any implementation of the trait qualifies, so an Immutable and a LazyImmutable with the same
   * contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ProjectExperimentsAndRuns]

  /**
   * Compares the three product elements and then the passthrough maps; two values differing only
   * in an unknown field are not equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[ProjectExperimentsAndRuns]._passthroughFields

  /**
   * Hashes only the three fields, which stays consistent with equals, since equal values also have
   * equal fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indexes are zero-based, so index 0 is field id 1; any index outside 0 to 2 throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.projId
    case 1 => this.experiments
    case 2 => this.experimentRuns
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ProjectExperimentsAndRuns"
}
