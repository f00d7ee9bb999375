ALTER TABLE lista ADD COLUMN area TEXT;
UPDATE lista SET area = 'pergunta' WHERE area IS NULL AND pergunta NOT LIKE '% SIM' AND pergunta NOT LIKE '% NÃO';
UPDATE lista SET area = 'orientação' WHERE area IS NULL;
CREATE INDEX IF NOT EXISTS idx_lista_tema ON lista (tema);
CREATE INDEX IF NOT EXISTS idx_lista_dia_ano ON lista (dia, ano);
