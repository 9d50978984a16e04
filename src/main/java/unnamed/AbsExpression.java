package unnamed;

/** An expression node: abs expression; visited by ExpressionVisitor. */
public class AbsExpression {
}
