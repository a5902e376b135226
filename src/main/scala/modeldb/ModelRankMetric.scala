/*
 * Maps Thrift integer codes and case-insensitive names to three metric case objects, plus a
 * wrapper for unrecognized codes; apply throws, getOrUnknown wraps, and get and valueOf return
 * Option.
 */
package modeldb
import com.twitter.scrooge.ThriftEnum

case object ModelRankMetric {
  /**
   * Holds only the three known metrics, never an EnumUnknownModelRankMetric.
   */
  lazy val list: List[ModelRankMetric] = List(Rmse, ExplainedVariance, R2)

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException
   */
  def apply(value: Int): ModelRankMetric = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * Never fails: code 7 yields EnumUnknownModelRankMetric(7), named "EnumUnknownModelRankMetric7".
   */
  def getOrUnknown(value: Int): ModelRankMetric = get(value) match {
    case Some(e) => e
    case None => EnumUnknownModelRankMetric(value)
  }

  /**
   * Returns the cached Some instances, so lookups allocate nothing.
   */
  def get(value: Int): Option[ModelRankMetric] = value match {
    case 0 => _SomeRmse
    case 1 => _SomeExplainedVariance
    case 2 => _SomeR2
    case _ => None
  }

  /**
   * Find the enum by its case-insensitive name, as defined in the Thrift IDL.
   */
  def valueOf(name: String): Option[ModelRankMetric] = name.toLowerCase match {
    // Matches the lowercased name field rather than originalName, so "EXPLAINED_VARIANCE" gives
    // None.
    case "rmse" => _SomeRmse
    case "explainedvariance" => _SomeExplainedVariance
    case "r2" => _SomeR2
    case _ => None
  }

  case object Rmse extends ModelRankMetric {
    val value: Int = 0
    val name: String = "Rmse"
    val originalName: String = "RMSE"
  }
  private[this] val _SomeRmse = Some(Rmse)

  case object ExplainedVariance extends ModelRankMetric {
    val value: Int = 1
    val name: String = "ExplainedVariance"
    val originalName: String = "EXPLAINED_VARIANCE"
  }
  private[this] val _SomeExplainedVariance = Some(ExplainedVariance)

  case object R2 extends ModelRankMetric {
    val value: Int = 2
    val name: String = "R2"
    val originalName: String = "R2"
  }
  private[this] val _SomeR2 = Some(R2)

  /**
   * Keeps the unrecognized code as its value, so it survives a later reencode.
   */
  case class EnumUnknownModelRankMetric(value: Int) extends ModelRankMetric {
    val name: String = "EnumUnknownModelRankMetric" + value
    def originalName: String = name
  }

}

sealed trait ModelRankMetric extends ThriftEnum with Serializable
