package unnamed;

/** An expression node: pre increment expression; visited by ExpressionVisitor. */
public class PreIncrementExpression {
}
