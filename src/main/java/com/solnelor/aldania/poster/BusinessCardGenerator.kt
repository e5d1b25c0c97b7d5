package com.solnelor.aldania.poster

import com.solnelor.aldania.poster.painter.BusinessCardPainter
import com.solnelor.aldania.poster.painter.BusinessCardPainter1

/** The business card painter the share screens draw with. */
object BusinessCardGenerator : BusinessCardPainter by BusinessCardPainter1()
