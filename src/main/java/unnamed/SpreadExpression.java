package unnamed;

/** An expression node: spread expression; visited by ExpressionVisitor. */
public class SpreadExpression {
}
