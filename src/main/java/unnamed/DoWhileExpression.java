package unnamed;

/** An expression node: do while expression; visited by ExpressionVisitor. */
public class DoWhileExpression {
}
