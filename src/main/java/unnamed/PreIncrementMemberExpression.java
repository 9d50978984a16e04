package unnamed;

/** An expression node: pre increment member expression; visited by ExpressionVisitor. */
public class PreIncrementMemberExpression {
}
