package unnamed;

/** An expression node: in expression; visited by ExpressionVisitor. */
public class InExpression {
}
