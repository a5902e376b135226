/*
 * Reads and writes one weighted tree of an ensemble, a double weight plus a list of TreeNode
 * structs, over a Thrift protocol. decode in the companion object loops over field headers until
 * the stop marker, and for the list hands each element to TreeNode.decode; write goes the other
 * way, letting each node write itself. Unknown field ids are held as raw blobs and written back
 * after the known fields. withoutPassthroughFields strips those blobs at this level and, through
 * TreeNode, in every node.
 */
package modeldb

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => mutable$ArrayBuffer}

/**
 * One weighted tree of a tree ensemble.
 */
object TreeComponent extends ThriftStructCodec3[TreeComponent] {
  private val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TreeComponent")
  /**
   * Ids 1 and 2 and their wire types must match what decode checks for.
   */
  val WeightField = new TField("weight", TType.DOUBLE, 1)
  val NodesField = new TField("nodes", TType.LIST, 2)

  /**
   * Keeps the typed fields and drops every unknown field, here and in each nested struct.
   */
  def withoutPassthroughFields(original: TreeComponent): TreeComponent =
    // Each node goes through TreeNode.withoutPassthroughFields, so unknown fields are dropped at
    // both levels and the result holds a new sequence built by map.
    new Immutable(
      weight = original.weight,
      nodes = original.nodes.map { field => TreeNode.withoutPassthroughFields(field) }
    )

  override def encode(_item: TreeComponent, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Ids absent from the input keep their defaults. Unknown ids are kept as raw blobs so that they
   * survive a later write.
   */
  override def decode(_iprot: TProtocol): TreeComponent = {
    // An absent weight decodes as 0.0 and an absent list as an empty sequence, never null.
    var weight: Double = 0.0
    var nodes: Seq[TreeNode] = Seq[TreeNode]()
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
          case 1 => { // weight
            _field.`type` match {
              case TType.DOUBLE => {
                weight = readWeightValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.DOUBLE
                // A known id with the wrong wire type aborts the decode of this tree and of
                // anything containing it.
                throw new TProtocolException(
                  "Received wrong type for field 'weight' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // nodes
            _field.`type` match {
              case TType.LIST => {
                nodes = readNodesValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'nodes' (expected=%s, actual=%s).".format(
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
      weight,
      nodes,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Nodes default to empty, so TreeComponent(0.5) is a tree of weight 0.5 with no nodes.
   */
  def apply(
    weight: Double,
    nodes: Seq[TreeNode] = Seq[TreeNode]()
  ): TreeComponent =
    new Immutable(
      weight,
      nodes
    )

  @inline private def readWeightValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeWeightField(weight_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(WeightField)
    writeWeightValue(weight_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeWeightValue(weight_item: Double, _oprot: TProtocol): Unit = {
    _oprot.writeDouble(weight_item)
  }

  @inline private def readNodesValue(_iprot: TProtocol): Seq[TreeNode] = {
    // The header gives the node count; each element is a whole nested struct that TreeNode.decode
    // reads up to its own stop marker before the next begins.
    val _list = _iprot.readListBegin()
    // readListEnd is still needed for an empty list; Nil is returned with no buffer allocated.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Sized from the header, so 4 nodes fill a buffer of capacity 4 without growing; the buffer
      // itself is returned.
      val _rv = new mutable$ArrayBuffer[TreeNode](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += TreeNode.decode(_iprot)
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeNodesField(nodes_item: Seq[TreeNode], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NodesField)
    writeNodesValue(nodes_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNodesValue(nodes_item: Seq[TreeNode], _oprot: TProtocol): Unit = {
    // The header declares STRUCT elements and the count from size, which decode later uses to know
    // how many nodes to read.
    _oprot.writeListBegin(new TList(TType.STRUCT, nodes_item.size))
    nodes_item.foreach { nodes_item_element =>
      nodes_item_element.write(_oprot)
    }
    _oprot.writeListEnd()
  }

  /**
   * The default read-only implementation of TreeComponent.  You typically should not need to
   * directly reference this class; instead, use the TreeComponent.apply method to construct
   * new instances.
   */
  class Immutable(
      val weight: Double,
      val nodes: Seq[TreeNode],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TreeComponent {
    def this(
      weight: Double,
      nodes: Seq[TreeNode]
    ) = this(
      weight,
      nodes,
      immutable$Map.empty
    )
  }
}

trait TreeComponent
  extends ThriftStruct
  with scala.Product2[Double, Seq[TreeNode]]
  with java.io.Serializable
{
  import TreeComponent._

  def weight: Double
  def nodes: Seq[TreeNode]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: Double = weight
  def _2: Seq[TreeNode] = nodes

  /**
   * Known fields in id order, then the passthrough fields, then the stop marker. A null field is
   * left out.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot.writeStructBegin(Struct)
    // Never skipped: a Double can't be null, so a weight of 0.0 is still written.
    writeWeightField(weight, _oprot)
    // A null node list is left out and decodes back as an empty one.
    if (nodes ne null) writeNodesField(nodes, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TreeComponent]

  override def equals(other: Any): Boolean =
    // Equal weight and nodes are not enough; the passthrough maps must also match.
    canEqual(other) &&
      _root_.scala.runtime.ScalaRunTime._equals(this, other) &&
      _passthroughFields == other.asInstanceOf[TreeComponent]._passthroughFields

  /**
   * Hashes weight, nodes and the prefix only; equal values still hash equal.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 2

  /**
   * Element 0 is the weight and 1 the nodes; any other index throws IndexOutOfBoundsException with
   * that index as message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.weight
    case 1 => this.nodes
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TreeComponent"
}
