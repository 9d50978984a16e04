package com.drarovan.ramona.expression;

/** An expression node: undefined literal; visited by ExpressionVisitor. */
public class UndefinedLiteral {
}
