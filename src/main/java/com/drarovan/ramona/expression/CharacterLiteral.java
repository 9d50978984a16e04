package com.drarovan.ramona.expression;

/** An expression node: character literal; visited by ExpressionVisitor. */
public class CharacterLiteral {
}
