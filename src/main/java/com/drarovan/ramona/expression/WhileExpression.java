package com.drarovan.ramona.expression;

/** An expression node: while expression; visited by ExpressionVisitor. */
public class WhileExpression {
}
