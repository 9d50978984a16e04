package unnamed;

/** An expression node: set expression; visited by ExpressionVisitor. */
public class SetExpression {
}
