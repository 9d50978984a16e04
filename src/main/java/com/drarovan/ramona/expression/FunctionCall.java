package com.drarovan.ramona.expression;

/** An expression node: function call; visited by ExpressionVisitor. */
public class FunctionCall {
}
