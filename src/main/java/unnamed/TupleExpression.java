package unnamed;

/** An expression node: tuple expression; visited by ExpressionVisitor. */
public class TupleExpression {
}
