package unnamed;

/** An expression node: greater expression; visited by ExpressionVisitor. */
public class GreaterExpression {
}
