/*
 * Maps the integer codes 0 to 5 of a problem type to six case objects and back, each carrying its
 * code, a camel-case name and an upper-case original name. get turns a code into an Option;
 * getOrUnknown turns any code into a ProblemType by wrapping codes outside 0 to 5 in
 * EnumUnknownProblemType, so the number is kept. The trait is sealed, so matches over it can be
 * checked for exhaustiveness.
 */
package modeldb
import com.twitter.scrooge.ThriftEnum

case object ProblemType {
  /**
   * Never throws: an unrecognised value, say 7, becomes EnumUnknownProblemType(7), whose name
   * is "EnumUnknownProblemType7".
   */
  def getOrUnknown(value: Int): ProblemType = get(value) match {
    case Some(e) => e
    case None => EnumUnknownProblemType(value)
  }

  /**
   * These cases must stay in step with each object's `value` field. Returning the shared Some
   * instances avoids allocating on every lookup.
   */
  def get(value: Int): Option[ProblemType] = value match {
    case 0 => _SomeUndefined
    case 1 => _SomeBinaryClassification
    case 2 => _SomeMulticlassClassification
    case 3 => _SomeRegression
    case 4 => _SomeClustering
    case 5 => _SomeRecommendation
    case _ => None
  }

  case object Undefined extends ProblemType {
    val value: Int = 0
    val name: String = "Undefined"
    val originalName: String = "UNDEFINED"
  }
  /**
   * Each cached Some is what get returns for its code, so repeated lookups share one instance.
   */
  private[this] val _SomeUndefined = Some(Undefined)

  case object BinaryClassification extends ProblemType {
    val value: Int = 1
    val name: String = "BinaryClassification"
    val originalName: String = "BINARY_CLASSIFICATION"
  }
  private[this] val _SomeBinaryClassification = Some(BinaryClassification)

  case object MulticlassClassification extends ProblemType {
    val value: Int = 2
    val name: String = "MulticlassClassification"
    val originalName: String = "MULTICLASS_CLASSIFICATION"
  }
  private[this] val _SomeMulticlassClassification = Some(MulticlassClassification)

  case object Regression extends ProblemType {
    val value: Int = 3
    val name: String = "Regression"
    val originalName: String = "REGRESSION"
  }
  private[this] val _SomeRegression = Some(Regression)

  case object Clustering extends ProblemType {
    val value: Int = 4
    val name: String = "Clustering"
    val originalName: String = "CLUSTERING"
  }
  private[this] val _SomeClustering = Some(Clustering)

  case object Recommendation extends ProblemType {
    val value: Int = 5
    val name: String = "Recommendation"
    val originalName: String = "RECOMMENDATION"
  }
  private[this] val _SomeRecommendation = Some(Recommendation)

  /**
   * As a case class it compares by code, so EnumUnknownProblemType(9) equals another
   * EnumUnknownProblemType(9); it has no upper-case form, hence originalName repeats name.
   */
  case class EnumUnknownProblemType(value: Int) extends ProblemType {
    val name: String = "EnumUnknownProblemType" + value
    def originalName: String = name
  }

}

sealed trait ProblemType extends ThriftEnum with Serializable
