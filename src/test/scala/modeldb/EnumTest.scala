/*
 * Checks the lookup helpers on the enum companions ModelRankMetric, ModelCompMetric and
 * ProblemType: apply by number, get returning an Option, valueOf by name, list in numeric order,
 * and getOrUnknown for numbers outside the known set. Each test checks both the values that are
 * found and the ones that are not, so a renumbering or renaming of a value fails here.
 */
package modeldb

import org.junit.Assert.{assertEquals, assertSame}
import org.junit.Test

class EnumTest {
  @Test def findsModelRankMetricByNumberAndName(): Unit = {
    assertSame(ModelRankMetric.ExplainedVariance, ModelRankMetric(1))
    assertEquals(Some(ModelRankMetric.R2), ModelRankMetric.get(2))
    assertEquals(Some(ModelRankMetric.ExplainedVariance), ModelRankMetric.valueOf("EXPLAINEDVARIANCE"))
    // valueOf matches only the exact spelling, so the form with an underscore gives None rather
    // than a near match.
    assertEquals(None, ModelRankMetric.valueOf("EXPLAINED_VARIANCE"))
    assertEquals(List(0, 1, 2), ModelRankMetric.list.map(_.value))
    // 7 is not among 0 to 2, so getOrUnknown wraps it in EnumUnknownModelRankMetric instead of
    // throwing, and the wrapper's name is the class name followed by the number.
    assertEquals(ModelRankMetric.EnumUnknownModelRankMetric(7), ModelRankMetric.getOrUnknown(7))
    assertEquals("EnumUnknownModelRankMetric7", ModelRankMetric.getOrUnknown(7).name)
  }

  /**
   * apply, unlike get and getOrUnknown, throws for an unknown number; ModelRankMetric runs 0 to 2,
   * so 3 is the first number it rejects.
   */
  @Test(expected = classOf[NoSuchElementException])
  def anUnknownModelRankMetricNumberThrows(): Unit = ModelRankMetric(3)

  @Test def findsModelCompMetricByNumberAndName(): Unit = {
    assertSame(ModelCompMetric.ProblemType, ModelCompMetric(3))
    assertEquals(Some(ModelCompMetric.R2), ModelCompMetric.get(6))
    // ModelCompMetric names are camel case, so "experimentRun" matches and the upper-case snake
    // form does not.
    assertEquals(Some(ModelCompMetric.ExperimentRun), ModelCompMetric.valueOf("experimentRun"))
    assertEquals(None, ModelCompMetric.valueOf("EXPERIMENT_RUN"))
    assertEquals((0 to 6).toList, ModelCompMetric.list.map(_.value))
    // Every listed value must be found again through valueOf of its own name.
    assertEquals(ModelCompMetric.list, ModelCompMetric.list.map(m => ModelCompMetric.valueOf(m.name).get))
    assertEquals(ModelCompMetric.EnumUnknownModelCompMetric(9), ModelCompMetric.getOrUnknown(9))
  }

  /**
   * ModelCompMetric runs 0 to 6, so 7 is the first number apply rejects.
   */
  @Test(expected = classOf[NoSuchElementException])
  def anUnknownModelCompMetricNumberThrows(): Unit = ModelCompMetric(7)

  @Test def findsProblemTypeByNumber(): Unit = {
    assertEquals(0 to 5, (0 to 5).map(n => ProblemType.get(n).get.value))
    assertEquals(Some(ProblemType.Recommendation), ProblemType.get(5))
    assertEquals(None, ProblemType.get(6))
    // A known number through getOrUnknown gives the same singleton as the named value, not a
    // wrapper; -1 still wraps.
    assertSame(ProblemType.Clustering, ProblemType.getOrUnknown(4))
    assertEquals(ProblemType.EnumUnknownProblemType(-1), ProblemType.getOrUnknown(-1))
  }
}
