package unnamed;

/** An expression node: elvis expression; visited by ExpressionVisitor. */
public class ElvisExpression {
}
