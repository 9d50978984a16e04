package unnamed;

/** An expression node: concat expression; visited by ExpressionVisitor. */
public class ConcatExpression {
}
