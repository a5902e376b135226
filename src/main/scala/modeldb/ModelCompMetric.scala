/*
 * Maps the integers 0 to 6 to a fixed set of Thrift enum objects, each carrying its number, a
 * Scala-style name and an upper-case original name. Numbers reach these objects through apply,
 * which throws on an unknown number, get, which returns None, or getOrUnknown, which wraps the
 * number instead. Text reaches them through valueOf. Shared cached Some values back both get and
 * valueOf.
 */
package modeldb

import com.twitter.scrooge.ThriftEnum


/**
 * Being sealed, every case is declared in this object: the seven numbered objects plus the wrapper
 * for unrecognised numbers.
 */
sealed trait ModelCompMetric extends ThriftEnum with Serializable

case object ModelCompMetric {
  case object Project extends ModelCompMetric with Product with Serializable{
    val value: Int = 0
    val name: String = "Project"
    val originalName: String = "PROJECT"
  }

  /**
   * Holds any number outside 0 to 6 so it can still be carried around. For example, value 9 gives
   * the name "EnumUnknownModelCompMetric9", and originalName repeats that name.
   */
  case class EnumUnknownModelCompMetric(value: Int) extends ModelCompMetric with Product with Serializable{
    val name: String = "EnumUnknownModelCompMetric" + value.toString
    def originalName: String = name
  }

  /**
   * Each known object gets one prebuilt Some, so get and valueOf return shared instances instead
   * of allocating on every call.
   */
  private[this] val _SomeProject = Some(Project)
  case object ExperimentRun extends ModelCompMetric with Product with Serializable{
    val value: Int = 1
    val name: String = "ExperimentRun"
    val originalName: String = "EXPERIMENT_RUN"
  }

  private[this] val _SomeExperimentRun = Some(ExperimentRun)
  case object ModelType extends ModelCompMetric with Product with Serializable{
    val value: Int = 2
    val name: String = "ModelType"
    val originalName: String = "MODEL_TYPE"
  }

  private[this] val _SomeModelType = Some(ModelType)
  case object ProblemType extends ModelCompMetric with Product with Serializable{
    val value: Int = 3
    val name: String = "ProblemType"
    val originalName: String = "PROBLEM_TYPE"
  }

  private[this] val _SomeProblemType = Some(ProblemType)
  case object Rmse extends ModelCompMetric with Product with Serializable{
    val value: Int = 4
    val name: String = "Rmse"
    val originalName: String = "RMSE"
  }

  private[this] val _SomeRmse = Some(Rmse)
  case object ExplainedVariance extends ModelCompMetric with Product with Serializable{
    val value: Int = 5
    val name: String = "ExplainedVariance"
    val originalName: String = "EXPLAINED_VARIANCE"
  }

  private[this] val _SomeExplainedVariance = Some(ExplainedVariance)
  case object R2 extends ModelCompMetric with Product with Serializable{
    val value: Int = 6
    val name: String = "R2"
    val originalName: String = "R2"
  }

  private[this] val _SomeR2 = Some(R2)

  def apply(value: Int): ModelCompMetric = {
    value match {
      case 0 => Project
      case 1 => ExperimentRun
      case 2 => ModelType
      case 3 => ProblemType
      case 4 => Rmse
      case 5 => ExplainedVariance
      case 6 => R2
      // An input of 7 or -1 ends here and raises an exception carrying that number as text.
      case _ => throw new NoSuchElementException(value.toString)
    }
  }

  /**
   * Never throws: get(7) is None, so this returns EnumUnknownModelCompMetric(7).
   */
  def getOrUnknown(value: Int): ModelCompMetric = {
    get(value) match {
      case Some(e) => e
      case None => EnumUnknownModelCompMetric(value)
    }
  }

  def get(value: Int): Option[ModelCompMetric] = {
    value match {
      case 0 => _SomeProject
      case 1 => _SomeExperimentRun
      case 2 => _SomeModelType
      case 3 => _SomeProblemType
      case 4 => _SomeRmse
      case 5 => _SomeExplainedVariance
      case 6 => _SomeR2
      case _ => None
    }
  }

  /**
   * Matching lowercases the input, so "Rmse" and "RMSE" both succeed. "EXPERIMENT_RUN" returns
   * None, because "experiment_run" keeps its underscore.
   */
  def valueOf(name: String): Option[ModelCompMetric] = {
    name.toLowerCase match {
      case "project" => _SomeProject
      case "experimentrun" => _SomeExperimentRun
      case "modeltype" => _SomeModelType
      case "problemtype" => _SomeProblemType
      case "rmse" => _SomeRmse
      case "explainedvariance" => _SomeExplainedVariance
      case "r2" => _SomeR2
      case _ => None
    }
  }

  /**
   * Lists the seven known objects in value order and never includes the unknown wrapper.
   */
  lazy val list: _root_.scala.List[ModelCompMetric] = _root_.scala.List[ModelCompMetric](
    ModelCompMetric.Project,
    ModelCompMetric.ExperimentRun,
    ModelCompMetric.ModelType,
    ModelCompMetric.ProblemType,
    ModelCompMetric.Rmse,
    ModelCompMetric.ExplainedVariance,
    ModelCompMetric.R2
  )
}
